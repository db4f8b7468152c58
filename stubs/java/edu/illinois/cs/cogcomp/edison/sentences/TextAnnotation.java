// Stand-in for the maker's TextAnnotation class, which this project does not use: only the members the code calls.
package edu.illinois.cs.cogcomp.edison.sentences;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

public class TextAnnotation implements Serializable {

	private static final long serialVersionUID = 1L;
	protected String m_corpusId;
	protected String m_id;
	protected String m_text;
	/**
	 * Nothing here fills this map, so the stub has no views; the library's TextAnnotation holds
	 * the views added to it.
	 */
	protected HashMap<String, View> m_views = new HashMap<String, View>();

	public TextAnnotation(String corpusId_, String id_, String text_)
	{
		m_corpusId = corpusId_;
		m_id = id_;
		m_text = text_;
	}

	public String getCorpusId()
	{
		return m_corpusId;
	}

	public String getId()
	{
		return m_id;
	}

	public String getText()
	{
		return m_text;
	}

	public Set<String> getAvailableViews()
	{
		return m_views.keySet();
	}

	public View getView(String viewName_)
	{
		return m_views.get(viewName_);
	}
}
