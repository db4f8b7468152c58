/*
 * Tests the printed form of EntailmentPair: each info entry appears as a "key: value" line, and
 * the text and the hypothesis each print their ID, corpus ID and sentence. The first test also
 * sends the pair through Java serialization and expects the copy to print exactly the same. The
 * second test shows what is printed when corpus_id is absent.
 */
package edu.illinois.cs.cogcomp.mrcs.dataStructures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

import org.junit.Test;

public class EntailmentPairTest {

	@Test
	public void printsItsInfoAndSentencesAndSurvivesSerialization() throws Exception
	{
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("id", "7");
		info.put("corpus_id", "DEV");
		info.put("text_id", "7_t");
		info.put("hyp_id", "7_h");
		info.put("task", "QA");
		EntailmentPair pair = new EntailmentPair("A dog barked.", "An animal made a noise.", info);
		String printed = pair.toString();
		for (String key : info.keySet())
			assertTrue(printed.contains(key + ": " + info.get(key) + "\n"));
		// The text's ID comes from text_id and its corpus ID from corpus_id, not from id.
		assertTrue(printed.contains("ID: 7_t\nCorpus ID: DEV\nText: A dog barked.\n"));
		assertTrue(printed.contains("ID: 7_h\nCorpus ID: DEV\nText: An animal made a noise.\n"));

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(pair);
		out.close();
		Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(printed, copy.toString());
	}

	@Test
	public void aMissingCorpusIdLeavesItAndTheLaterIdsEmpty()
	{
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("id", "7");
		info.put("text_id", "7_t");
		info.put("hyp_id", "7_h");
		String printed = new EntailmentPair("t", "h", info).toString();
		// Without corpus_id, both IDs print empty even though text_id and hyp_id are set.
		assertTrue(printed.contains("ID: \nCorpus ID: \nText: t\n"));
		assertTrue(printed.contains("ID: \nCorpus ID: \nText: h\n"));
	}
}
