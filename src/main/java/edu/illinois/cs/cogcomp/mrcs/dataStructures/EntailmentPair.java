/*
 * Holds one entailment pair as two TextAnnotations, the text and the hypothesis, plus a map of
 * attribute names and values. The string constructor reads the pair, corpus, text and hypothesis
 * ids from that map through getInfo. It then builds both annotations with those ids. The map is
 * kept by reference and never copied, so later changes made by the caller show through here.
 * toString prints the map entries first, then each annotation with all its views.
 */
package edu.illinois.cs.cogcomp.mrcs.dataStructures;

import edu.illinois.cs.cogcomp.edison.sentences.TextAnnotation;
import edu.illinois.cs.cogcomp.edison.sentences.View;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/** Representation of entailment/non-entailment sentence pair.
 */
public class EntailmentPair implements Serializable {
	
	
	
	private static final long serialVersionUID = -3313334538089594802L;
	protected HashMap <String, String >m_info; // attribute names/values
	protected TextAnnotation m_text;
	protected TextAnnotation m_hyp;
	protected String m_pairId;
	
	/**
	 * Expects the keys id, corpus_id, text_id and hyp_id, which Rte5CorpusHandler stores for each
	 * pair. The first key that getInfo cannot find stops the lookups. That key and all later ones
	 * keep their empty-string defaults: if corpus_id is absent, m_pairId is set but both
	 * annotations get empty corpus and pair ids.
	 */
	public EntailmentPair (String origText_, String origHyp_, HashMap <String, String> pairInfo_)
	{
		m_info = pairInfo_; // Reference copy.
		String corpusId = "";
		String textPairId = "";
		String hypPairId = "";
		
		m_pairId = "";
		try
		{
			m_pairId = getInfo("id");
			corpusId = getInfo("corpus_id");
			textPairId = getInfo("text_id");
			hypPairId = getInfo("hyp_id");
		}
		catch(Exception e)
		{
			System.err.println("ERROR: EntailmentPair constructor: missing value in pairInfo_.");
			e.printStackTrace();
			
		}
		m_text = new TextAnnotation(corpusId, textPairId, origText_);
		m_hyp = new TextAnnotation(corpusId, hypPairId, origHyp_);
		m_info = pairInfo_;
	}

	/**
	 * m_pairId is not assigned here, so it stays null.
	 */
	public EntailmentPair (TextAnnotation text_, TextAnnotation hyp_, HashMap <String, String> pairInfo_)
	{
		m_text = text_;
		m_hyp = hyp_;
		m_info = pairInfo_;
	}

	/** Accessors.
	 */
	
	String getOriginalText()
	{
		return m_text.getText();
	}

	String getOriginalHyp()
	{
		return m_hyp.getText();
	}
		
	/** Get identified info. value, throwing exception if the att name isn't found.
	 */
	String getInfo(String attName_)
	throws Exception
	{
		if (m_info == null)
		{
			throw new NullPointerException("EntailmentPair::getInfo(): m_info is null.");
		}
		
		String value = m_info.get(attName_);
		if (value != null)
		{
			return value;
		}
		else
		{
			throw new Exception("EntailmentPair::getInfo: no value found for attribute name: " + attName_);
		}
	}
	
	/**
	 * HashMap iteration gives attribute lines in no fixed order.
	 */
	public String toString()
	{
		String epString = "";
		Set<String> keys = m_info.keySet();
		Iterator<String> it_att = keys.iterator();
		while (it_att.hasNext())
		{
			String key = it_att.next();
			epString += (key + ": " + m_info.get(key) + "\n");
		}
		
		epString += "Text: \n" + textAnnotationToString(m_text);
		epString += "Hypothesis: \n" + textAnnotationToString(m_hyp);
		
		return epString;
	}
	
	/**
	 * Appends every available view's own toString, then an end marker carrying the annotation id.
	 */
	public String textAnnotationToString(TextAnnotation ta_)
	{
		String taString = "ID: " + ta_.getId() + "\n";
		taString += "Corpus ID: " + ta_.getCorpusId() + "\n";
		taString += "Text: " + ta_.getText() + "\n";
		Set <String> viewNames = ta_.getAvailableViews();
		Iterator<String> it_viewName = viewNames.iterator();
		while (it_viewName.hasNext())
		{
			String viewName = it_viewName.next();
			View currentView = ta_.getView(viewName);
			taString += ("View " + viewName + ":\n");
			taString += currentView.toString();
		}
		taString += ("\n\n----end " + ta_.getId() + "----\n\n");
		return taString;
	}

}
