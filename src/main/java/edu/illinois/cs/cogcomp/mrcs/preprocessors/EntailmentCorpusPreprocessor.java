/*
 * Declares an empty public class with no fields or methods.
 */
package edu.illinois.cs.cogcomp.mrcs.preprocessors;

public class EntailmentCorpusPreprocessor {
}
