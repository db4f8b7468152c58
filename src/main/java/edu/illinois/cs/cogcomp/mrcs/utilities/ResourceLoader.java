package edu.illinois.cs.cogcomp.mrcs.utilities;

import java.io.InputStream;

/**
 * utility class for obtaining streams for static resources contained in the classpath
 */
public abstract class ResourceLoader {

    private static final boolean THROW_ON_LOAD_FAILURE = true;

    /**
     * attempts to con up a version of this resource:
     *
     * @param name name within an explicit classloader
     * @param loader can be null to use the default classloader
     */
    public static InputStream getResourceStream (String name, ClassLoader loader) {

        InputStream inputStream = null;

        if (name == null)
            throw new IllegalArgumentException("null input: name");

        // getResourceAsStream takes names without a leading slash, so "/a.b" is reduced to "a.b"
        // before dots become slashes.
        if (name.startsWith("/"))
            name = name.substring(1);

        // A null loader falls back to the system classloader.
        if (loader == null) loader =  ClassLoader.getSystemClassLoader();
        // dots are treated as path separators
        name = name.replace('.','/');
        // Example: "a.b.c" is looked up as "a/b/c".
        inputStream = loader.getResourceAsStream( name );
        // Callers never get null back; a missing resource throws IllegalArgumentException.
        if (inputStream == null)
            throw new IllegalArgumentException("could not load [" + name + "] as a classloader resource");

        return inputStream;

    }

    /**
     * attempts to con up a version of this resource using the context classloader
     *
     * @param name
     */
    public static InputStream getResourceStream (String name) {

        InputStream inputStream = null;

        try {
            // The context classloader may be null; the two-argument overload then uses the system
            // classloader.
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            inputStream =  getResourceStream(name, loader);
        } catch (IllegalArgumentException e) {
            throw e;
        }

        return inputStream;
    }
}
