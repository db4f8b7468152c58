package edu.illinois.cs.cogcomp.mrcs.dataStructures;

/** This is the wrapper for responses returned by a metric.
 */
public class MetricResponse 
{
	/** The score for the pair. */
	public double score = 0.0d;
	/**
	 * These defaults stay in place when the remote call fails.
	 */
	public String reason = "NO REASON"; // The reason behind this score.
}
