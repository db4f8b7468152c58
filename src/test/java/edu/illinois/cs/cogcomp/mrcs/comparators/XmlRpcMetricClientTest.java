/*
 * Checks the client against a live local metric server and then against a stopped one. After
 * shutdown the same call must return a zero score and NO REASON rather than throw.
 */
package edu.illinois.cs.cogcomp.mrcs.comparators;

import static org.junit.Assert.assertEquals;

import edu.illinois.cs.cogcomp.mrcs.dataStructures.MetricResponse;

import org.apache.xmlrpc.webserver.WebServer;
import org.junit.Test;

import metricserver.MetricServer;

public class XmlRpcMetricClientTest {

	@Test
	public void asksTheServerAndFallsBackToTheDefaultsWhenItIsGone() throws Exception
	{
		WebServer server = MetricServer.start(0);
		XmlRpcMetricClient client = new XmlRpcMetricClient("metric.compareStrings", "localhost", server.getPort());
		MetricResponse response = client.compareStrings("The cat sat on the mat.", "A cat sat there");
		// The distinct lowercase words are the, cat, sat, on, mat, a and there; only cat and sat
		// are shared, so the score is 2/7.
		assertEquals(2.0d / 7, response.score, 1e-9);
		assertEquals("2 of 7 words shared", response.reason);

		server.shutdown();
		response = client.compareStrings("The cat sat on the mat.", "A cat sat there");
		assertEquals(0.0d, response.score, 0.0d);
		assertEquals("NO REASON", response.reason);
	}
}
