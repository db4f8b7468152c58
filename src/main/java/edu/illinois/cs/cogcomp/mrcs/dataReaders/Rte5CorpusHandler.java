package edu.illinois.cs.cogcomp.mrcs.dataReaders;

import edu.illinois.cs.cogcomp.core.datastructures.Pair;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXNotRecognizedException;

/** Handle parsing of the RTE5 corpus, which consists of one XML file
 * (In contrast to SemEval data, which has two files per corpus, t.xml
 * and h.xml).
 */
public class Rte5CorpusHandler extends AbstractRteCorpusHandler {
	 // Information re the current element entry at top level (i.e., not nested).
	protected String m_corpusId;
	protected String m_pairId;
	protected String m_origText;
	protected String m_origHyp;
	protected HashMap <String, String >m_info;

	
	/**
	 * Always false, so every debug branch below is skipped.
	 */
	private static Boolean m_DEBUG = false;
	
	static Logger logger = Logger.getLogger(
			Rte5CorpusHandler.class);

	public static final String LABEL = "entailment";
	public static final String ENTAILMENT = "ENTAILMENT";
	public static final String UNKNOWN = "UNKNOWN";
	public static final String CONTRADICTION = "CONTRADICTION";

	public Rte5CorpusHandler (String corpusId_)
	{
		super();
		m_corpusId = corpusId_;
		m_info = new HashMap<String, String>();
		m_entailmentPairInfo = new HashMap<String, HashMap<String, String>>();
		
		// For now, configure logging here, e.g., setup console appender automatically, once per run:
		if (!Logger.getRootLogger().getAllAppenders().hasMoreElements())
			BasicConfigurator.configure();

		if (m_DEBUG)
		{
			logger.debug("## Rte5CorpusHandler constructor: corpusID is '" + m_corpusId + "'.");
		}
	}
	
	/**
	 * Only pair, t and h elements are handled; attribute names come from qualified names.
	 */
	public void startElement(
			String uri_, 
			String name_, 
			String eltName_, 
			Attributes atts_) 
			throws SAXNotRecognizedException  
	{
		// Clearing here means trimmedText() at an end tag sees only text since the latest start
		// tag, which for a t or h without children is exactly its content.
		m_text.reset();
		if (m_DEBUG)
		{
			System.err.println("## startElement(): eltName is " + eltName_);
		}
		if (eltName_.equals("pair"))
		{
		  // Initialize hash map to hold the annotation info.
			m_info = new HashMap<String, String>();
		  
			int numAtts = atts_.getLength();
		  for (int i=0; i < numAtts; i++)
		    {
			if (m_DEBUG)
			{
		        logger.debug("## att name: " + atts_.getQName(i) + "; value: " + atts_.getValue(i));
			}

		        String name = atts_.getQName(i);
		        String value = atts_.getValue(i);
		      // The label maps to two flags: ENTAILMENT gives entailment=YES, contradict=NO;
		      // UNKNOWN gives NO, NO; CONTRADICTION gives NO, YES. Any other value aborts parsing.
		      if (name.equals(LABEL))
			{
				if (value.equals(ENTAILMENT))
				{
				        m_info.put(name, "YES");
				        m_info.put("contradict", "NO");
				}
				else if (value.equals(UNKNOWN))
				{
				        m_info.put(name, "NO");
				        m_info.put("contradict", "NO");
				}
				else if (value.equals(CONTRADICTION))
				{
				        m_info.put(name, "NO");
				        m_info.put("contradict", "YES");
				}
				else
				{
				        throw new SAXNotRecognizedException(
						"Rte5CorpusHandler::startElement(): " +  
						"attribute identifier: " + name + ", invalid value: " + value);
				}
		        }
		      else
			{
				// The id also becomes the key for both result maps.
				if (name.equals("id"))
				{
				        m_pairId = value;
				}
				// Info for any att. is the att. name/value.
				  m_info.put(name, value);
			}
                }
        }
        else if (eltName_.equals("t") || eltName_.equals("h"))
        {
        	// Original sentences value picked up in endElement.
        }
        if (m_DEBUG)
        {
            String infoString = "## finished startElement():" +
				" elt type is '" + eltName_ + "; info is:\n";
            Set<String> keys = m_info.keySet();
            Iterator<String> it_info = keys.iterator();
            while (it_info.hasNext())
            {
            	String att = it_info.next();
            	infoString += (att + ": " + m_info.get(att));
            }
            logger.debug(infoString);
        }
	}

    /** Note that text string of the element is accessible via
     * super.trimmedText() after this function call.
     */
    public void endElement(
    		String uri_, 
    		String name_, 
    		String eltName_) 
    {
        if (eltName_.equals("t"))
        {
            m_origText = trimmedText();
        }
        else if (eltName_.equals("h"))
        {
        	  m_origHyp = trimmedText();
        }
        else if (eltName_.equals("pair"))
        {
          // Store info.
          m_info.put("corpus_id", m_corpusId);
          // With id "12", the ids become "12_t" and "12_h".
          String textPairId = m_pairId + "_t";
          String hypPairId = m_pairId + "_h";
          m_info.put("text_id", textPairId);
          m_info.put("hyp_id", hypPairId);
          
          // A pair without its own t or h element keeps the sentence from the previous pair. A
          // repeated pair id replaces the earlier entry in both maps.
          Pair<String, String>ep = new Pair<String, String>(m_origText, m_origHyp);
          m_entailmentPairs.put(m_pairId, ep);
          	// Copy the info so m_info can be cleared and reused for the next pair:
          HashMap<String, String> infoCopy = new HashMap<String, String>();
	  infoCopy.putAll(m_info);
          m_entailmentPairInfo.put(m_pairId, infoCopy);
          m_info.clear();
        }
    }
}
