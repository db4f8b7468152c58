package edu.illinois.cs.cogcomp.mrcs.dataReaders;

import edu.illinois.cs.cogcomp.core.datastructures.Pair;

import java.io.CharArrayWriter;
import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.helpers.DefaultHandler;

/** Handle parsing of an 'RTE corpus', which consists of one XML file.
 * (In contrast to resources like SemEval data, which has two files per corpus, t.xml and h.xml).
 * The main data structures we'll get from this are the HashMap m_entailmentPairs,
 * pairing together entailment text and hypothesis sentences, and the 
 * HashMap m_entailmentPairInfo, giving the corresponding meta information, such as 
 * corpus ID.
 */
public abstract class AbstractRteCorpusHandler extends DefaultHandler
{

	/**
	 * Buffer for the current element's character data; it must be reset at each start tag so text
	 * from earlier elements is not mixed in.
	 */
	protected CharArrayWriter m_text;

	/** Collection of text/hypothesis pairs in entailment corpus, stored as Pair of original sentences.
	 */
	protected HashMap <String, Pair<String, String>> m_entailmentPairs;
	
	/** Meta information for each pair, keyed by pair id.
	 */
	protected HashMap <String, HashMap<String, String>> m_entailmentPairInfo;

	public AbstractRteCorpusHandler()
	{

		m_text = new CharArrayWriter();
		m_entailmentPairs = new HashMap<String, Pair<String,String>>();
		m_entailmentPairInfo  = new HashMap<String, HashMap<String, String>>(); 
	}
	
	abstract public void startElement(String uri_, String name_, String eltName_, Attributes atts_)
	throws SAXNotRecognizedException;
	
	abstract public void endElement(String uri_, String name_, String eltName_);
	
	public void characters(char[] ch, int start, int length)
	{
	  // Appends rather than replaces, because a SAX parser may split one text node across several
	  // calls.
	  m_text.write(ch,start,length);
	}

	/** Accession the text content of an element, trimmed of leading/trailing whitespaces.
	 */
	protected String trimmedText()
	{
	    return m_text.toString().trim();
	}
	
	public HashMap<String, Pair<String, String>> getEntailmentCorpus()
	{
		// Returns the live map, so a caller's changes show up in the handler and the reverse.
		return m_entailmentPairs;
	}
	
	public HashMap<String, HashMap<String, String>> getEntailmentInfo()
	{
		return m_entailmentPairInfo;
	}
}
