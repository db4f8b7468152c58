package edu.illinois.cs.cogcomp.mrcs.comparators;

import edu.illinois.cs.cogcomp.mrcs.dataStructures.MetricResponse;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

/** This class makes calls to a remote computational service
 * to assess the degree of semantic equivalence of two input string and
 * returns a response in MetricResponse class wrapper.
 */
public class XmlRpcMetricClient {

	static Logger logger = Logger.getLogger(XmlRpcMetricClient.class);

    XmlRpcClientConfigImpl m_config;

	XmlRpcClient m_client;

	 // This is the name the server uses to identify
     // the remote method we want to invoke.
	String m_methodName;

	/**
	 * The URL has no path, so calls go to the server root; a malformed host or port ends the whole
	 * process with exit code 1 instead of returning a client.
	 */
	public XmlRpcMetricClient(String methodName_, String serverName_, int port_) {
		
		m_methodName = methodName_;

		m_config = new XmlRpcClientConfigImpl();

		// Create client connection.
		String url = "http://" + serverName_ + ":" + port_;
		try
		{
			m_config.setServerURL(new URL(url));
		}
		catch (MalformedURLException e)
		{
			logger.error("ERROR: XmlRpcMetricClient: can't set URL to '" + url + "'.");
			e.printStackTrace();
			System.exit(1);
		}
		m_client = new XmlRpcClient();
		m_client.setConfig(m_config);
	}

	/** Compute the degree of equivalence between two strings.
	 * @param source_ - the source string 
	 * @param target_ - the target string
	 * @return MetricResponse wrapper object containing metric score as a double
	 * and a String object giving a reason for the response.
	 */
	public MetricResponse compareStrings(String source_, String target_) 
	{
		MetricResponse response  = new MetricResponse();

		// Create XML Object to be passed to remote metric server
		Map<String, String> metricFields = new HashMap<String,String>();
	
		// Both strings are sent as one struct argument keyed FIRST_STRING and SECOND_STRING, not
		// as two positional parameters.
		metricFields.put("FIRST_STRING", source_); 
		metricFields.put("SECOND_STRING", target_);

		Object[] params = new Object[]{metricFields};

		try 
		{  
			// The result must be a struct with a String under REASON and a Double under SCORE; any
			// other shape throws ClassCastException, which the catch below does not handle.
			Map<String, Object>response_tmp = (HashMap)m_client.execute(m_methodName, params);
			response.reason = (String)response_tmp.get("REASON");
			response.score = (Double)response_tmp.get("SCORE");
		}
		catch (XmlRpcException e) 
		{
			// On an XML-RPC failure the MetricResponse defaults are logged and returned unchanged.
			String msg = "ERROR: XmlRpcMetricClient.compareStrings(): " + response.toString();
			logger.error(msg);
			System.err.println(msg);
			e.printStackTrace();
		}
		return response;
	}
}
