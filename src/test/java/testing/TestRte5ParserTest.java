/*
 * Runs TestRte5Parser.main and checks its console output and its failures. The first test captures
 * System.out, cuts it at each end-of-hypothesis marker, finds each sample pair's chunk by its id
 * line, and checks the label flags and the printed text and hypothesis. The second test expects an
 * unknown entailment value to raise SAXNotRecognizedException. The third test checks that a second
 * Rte5CorpusHandler leaves the root logger's appender count unchanged.
 */
package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Collections;

import org.apache.log4j.Logger;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.SAXNotRecognizedException;

import edu.illinois.cs.cogcomp.mrcs.dataReaders.Rte5CorpusHandler;

public class TestRte5ParserTest {

	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();

	@Test
	public void printsEachPairOfTheSampleWithItsLabelFlags() throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Output is captured as UTF-8 and decoded the same way below. System.out is restored in
		// finally even if main throws.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try
		{
			TestRte5Parser.main(new String[] {"src/test/resources/rte5-sample.xml", "RTE5_SAMPLE"});
		}
		finally
		{
			System.setOut(stdout);
		}
		// The marker pattern allows one digit before _h, so it splits only after ids 0 to 9, which
		// is enough for this three-pair sample.
		String[] pairs = out.toString("UTF-8").split("----end \\d_h----");
		// Each row holds the id, the expected entailment and contradict flags, then the expected
		// text and hypothesis lines.
		String[][] expected = {
			{"1", "YES", "NO", "Text: The museum in Lyon reopened on Monday after two years of repairs.",
				"Text: The museum in Lyon reopened."},
			{"2", "NO", "NO", "Text: The river flooded the lower town after a week of heavy rain.",
				"Text: The flood damaged the town bridge."},
			{"3", "NO", "YES", "Text: The bakery on Main Street has been closed since March.",
				"Text: The bakery on Main Street opened in March."}};
		for (String[] pair : expected)
		{
			String printed = null;
			// A later match overwrites an earlier one, so the last chunk that holds the id line is
			// the one checked.
			for (String candidate : pairs)
				if (candidate.contains("\nid: " + pair[0] + "\n"))
					printed = candidate;
			assertTrue("pair " + pair[0] + " printed", printed != null);
			assertTrue(printed.contains("entailment: " + pair[1] + "\n"));
			assertTrue(printed.contains("contradict: " + pair[2] + "\n"));
			assertTrue(printed.contains("Corpus ID: RTE5_SAMPLE\n"));
			assertTrue(printed.contains("ID: " + pair[0] + "_t\n" + "Corpus ID: RTE5_SAMPLE\n" + pair[3] + "\n"));
			assertTrue(printed.contains("ID: " + pair[0] + "_h\n" + "Corpus ID: RTE5_SAMPLE\n" + pair[4] + "\n"));
		}
	}

	@Test
	public void anUnknownLabelStopsTheParse() throws Exception
	{
		File corpus = m_folder.newFile("bad.xml");
		Files.write(corpus.toPath(), ("<corpus><pair id=\"9\" entailment=\"MAYBE\" task=\"IE\">"
				+ "<t>a</t><h>b</h></pair></corpus>").getBytes("UTF-8"));
		try
		{
			TestRte5Parser.main(new String[] {corpus.getPath(), "BAD"});
			fail("an unknown label was accepted");
		}
		catch (SAXNotRecognizedException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("invalid value: MAYBE"));
		}
	}

	@Test
	public void aSecondHandlerAddsNoSecondConsoleAppender()
	{
		new Rte5CorpusHandler("FIRST");
		int appenders = Collections.list(Logger.getRootLogger().getAllAppenders()).size();
		new Rte5CorpusHandler("SECOND");
		assertEquals(appenders, Collections.list(Logger.getRootLogger().getAllAppenders()).size());
	}
}
