/*
 * Tests ResourceLoader.getResourceStream. A dotted name such as a.b, with or without a leading
 * slash, opens the file a/b under a class path root, through either a given loader or the thread's
 * context loader. A missing resource or a null name raises IllegalArgumentException.
 */
package edu.illinois.cs.cogcomp.mrcs.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ResourceLoaderTest {

	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();

	/**
	 * Reads the short test contents in a single call of at most 64 bytes, then closes the stream.
	 */
	private static String read(InputStream stream_) throws Exception
	{
		byte[] bytes = new byte[64];
		int length = stream_.read(bytes);
		stream_.close();
		return new String(bytes, 0, length, "UTF-8");
	}

	@Test
	public void opensADottedNameThroughAGivenOrTheContextLoader() throws Exception
	{
		File folder = m_folder.newFolder("a");
		Files.write(new File(folder, "b").toPath(), "found".getBytes("UTF-8"));
		// A null parent leaves the temporary folder as the only place where this loader can find
		// the resource.
		ClassLoader loader = new URLClassLoader(new URL[] {m_folder.getRoot().toURI().toURL()}, null);
		assertEquals("found", read(ResourceLoader.getResourceStream("/a.b", loader)));

		Thread thread = Thread.currentThread();
		ClassLoader context = thread.getContextClassLoader();
		thread.setContextClassLoader(loader);
		try
		{
			assertEquals("found", read(ResourceLoader.getResourceStream("a.b")));
		}
		finally
		{
			// Restoring the loader in finally keeps a failure from changing the context loader for
			// later tests on this thread.
			thread.setContextClassLoader(context);
		}
	}

	@Test
	public void aMissingResourceOrANullNameIsRefused()
	{
		for (String name : new String[] {"no.such.resource", null})
		{
			try
			{
				ResourceLoader.getResourceStream(name);
				fail("no exception for " + name);
			}
			catch (IllegalArgumentException e)
			{
			}
		}
	}
}
