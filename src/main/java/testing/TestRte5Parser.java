/*
 * Command-line check of the RTE5 reader: a SAX parser feeds the file to an Rte5CorpusHandler, and
 * the handler's two id-keyed maps are then read back.
 */
package testing;

import edu.illinois.cs.cogcomp.core.datastructures.Pair;
import edu.illinois.cs.cogcomp.mrcs.dataReaders.Rte5CorpusHandler;
import edu.illinois.cs.cogcomp.mrcs.dataStructures.EntailmentPair;

import java.io.File;

import javax.xml.parsers.SAXParserFactory;

/** Reads an RTE5 corpus file and prints each of its pairs.
 */
public class TestRte5Parser {

	public static void main(String[] args_) throws Exception
	{
		// Both the file path and the corpus id are required; otherwise it exits with status 1.
		if (args_.length < 2)
		{
			System.err.println("usage: TestRte5Parser <corpus file> <corpus id>");
			System.exit(1);
		}
		Rte5CorpusHandler handler = new Rte5CorpusHandler(args_[1]);
		SAXParserFactory.newInstance().newSAXParser().parse(new File(args_[0]), handler);

		// Each id from the corpus map also keys the entailment info map.
		for (String id : handler.getEntailmentCorpus().keySet())
		{
			Pair<String, String> pair = handler.getEntailmentCorpus().get(id);
			System.out.println(new EntailmentPair(pair.getFirst(), pair.getSecond(),
					handler.getEntailmentInfo().get(id)));
		}
	}
}
