// Stand-in for the remote metric service that XmlRpcMetricClient calls; no part of the product.
// Its one method, metric.compareStrings, scores two strings by the words they share.
package metricserver;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.xmlrpc.server.PropertyHandlerMapping;
import org.apache.xmlrpc.webserver.WebServer;

public class MetricServer {

	/** SCORE: distinct words shared by both strings over distinct words in either. */
	public Map<String, Object> compareStrings(Map<String, String> fields_)
	{
		Set<String> first = words(fields_.get("FIRST_STRING"));
		Set<String> second = words(fields_.get("SECOND_STRING"));
		Set<String> both = new HashSet<String>(first);
		both.addAll(second);
		int shared = first.size() + second.size() - both.size();

		Map<String, Object> result = new HashMap<String, Object>();
		result.put("SCORE", Double.valueOf(both.isEmpty() ? 0.0d : (double) shared / both.size()));
		result.put("REASON", shared + " of " + both.size() + " words shared");
		return result;
	}

	static Set<String> words(String text_)
	{
		Set<String> words = new HashSet<String>();
		for (String word : text_.toLowerCase().split("[^\\p{L}\\p{N}]+"))
		{
			if (!word.isEmpty())
				words.add(word);
		}
		return words;
	}

	/** Starts serving on localhost; port 0 takes any free port. */
	public static WebServer start(int port_) throws Exception
	{
		WebServer server = new WebServer(port_, InetAddress.getLoopbackAddress());
		PropertyHandlerMapping mapping = new PropertyHandlerMapping();
		mapping.addHandler("metric", MetricServer.class);
		server.getXmlRpcServer().setHandlerMapping(mapping);
		server.start();
		return server;
	}

	public static void main(String[] args_) throws Exception
	{
		WebServer server = start(args_.length > 0 ? Integer.parseInt(args_[0]) : 0);
		System.out.println("metric server listening on port " + server.getPort());
	}
}
