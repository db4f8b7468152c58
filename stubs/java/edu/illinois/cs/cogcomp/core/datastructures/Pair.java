// Stand-in for the maker's Pair class, which this project does not use: only the members the code calls.
package edu.illinois.cs.cogcomp.core.datastructures;

public class Pair<A, B> {

	protected A m_first;
	protected B m_second;

	public Pair(A first_, B second_)
	{
		m_first = first_;
		m_second = second_;
	}

	public A getFirst()
	{
		return m_first;
	}

	public B getSecond()
	{
		return m_second;
	}
}
