// Stand-in for the maker's View class, which this project does not use: only the members the code calls.
package edu.illinois.cs.cogcomp.edison.sentences;

import java.io.Serializable;

/**
 * This stub is empty, whereas the library's View holds an annotation layer's constituents and
 * relations.
 */
public class View implements Serializable {

	private static final long serialVersionUID = 1L;
}
