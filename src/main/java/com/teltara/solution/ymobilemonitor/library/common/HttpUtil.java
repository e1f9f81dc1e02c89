/*
 * Sends a form-encoded POST over HTTP or HTTPS, chosen by the URL scheme, and returns the response
 * body as one string. Both paths share the cookie field. The name=value pairs from each 200
 * response's Set-Cookie headers are sent back as the Cookie header on later calls through the same
 * instance. An IOException or a non-200 status yields the fixed JSON {"code":"8005"}.
 */
package com.teltara.solution.ymobilemonitor.library.common;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Http Connection 함수
 * http 또는 https Protocol 을 determine  처리한다.
 */
public class HttpUtil {

	private HttpsURLConnection secureConnection;
	private HttpURLConnection plainConnection;
	private String cookie = null;


	/**
	 * The scheme is lowercased, so HTTPS and https both take sendHttps; every other scheme goes to
	 * sendHttp.
	 */
	public String httpRequest(URL url, String param) {

		String ret = null;
		if ("https".equals(url.getProtocol().toLowerCase()))
			ret = sendHttps(url, param);
		else
			ret = sendHttp(url, param);

		return ret;
	}

	private String sendHttps(URL apiUrl, String param) {
		String ret = "{\"code\":\"8005\"}";

		try {

			// http.keepAlive is a process-wide system property, and the second call leaves it
			// false for later connections, even though a Connection: Keep-Alive header is still
			// sent.
			System.setProperty("http.keepAlive", "true");

			System.setProperty("http.keepAlive", "false");
			
			secureConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(apiUrl.openConnection());
			secureConnection.setUseCaches(false);
			// Timeouts.timeoutSeconds is in seconds; at its default of 120, the connect and read
			// waits are each 120000 ms.
			secureConnection.setConnectTimeout(Timeouts.timeoutSeconds * 1000);
			secureConnection.setReadTimeout(Timeouts.timeoutSeconds * 1000);
			// Content-Length counts param's bytes in the platform charset, while writeBytes sends
			// the low byte of each char, so param is expected to be ASCII, such as URL-encoded
			// form text.
			secureConnection.setRequestProperty("Content-Length", Integer.toString(param.getBytes().length));
			secureConnection.setRequestProperty("Connection", "Keep-Alive");
			secureConnection.setRequestMethod("POST");
			secureConnection.setRequestProperty("Host", apiUrl.getHost());
			secureConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

			// Sends the cookie string saved from an earlier 200 response; the first request on an
			// instance sends none.
			if (cookie != null)
				secureConnection.setRequestProperty("Cookie", cookie);

			secureConnection.setDoOutput(true);
			secureConnection.setDoInput(true);
			secureConnection.setUseCaches(false);

			// 전송
			secureConnection.connect();
			DataOutputStream outWriter = new DataOutputStream(secureConnection.getOutputStream());
			outWriter.writeBytes(param);
			outWriter.flush();
			outWriter.close();
			// getInputStream throws IOException for error statuses, which lands in the catch and
			// returns the default JSON.
			secureConnection.getInputStream();

			// 수신
			InputStream is = secureConnection.getInputStream();
			String response = "{\"code\":\"8005\"}";
			// Only status 200 reads a body; other statuses that reach here, such as 204, return
			// the default JSON and keep the old cookie.
			int responseCode = secureConnection.getResponseCode();
			if (responseCode == 200) {
				// The saved cookie is replaced only when this response has Set-Cookie headers;
				// otherwise the previous one stays.
				String extractCookies = extractCookies(secureConnection);
				if (extractCookies != null)
					cookie = extractCookies;

				response = "";
				BufferedReader br = new BufferedReader(new InputStreamReader(is));
				String str = "";
				// readLine strips line breaks, so a multi-line body comes back with its lines
				// joined with nothing between them.
				while ((str = br.readLine()) != null) {
					response += str;
				}
			}
			is.close();
			secureConnection.disconnect();
			ret = response;

		} catch (IOException e) {}

		// Still the default JSON if an IOException occurred anywhere before the assignment above.
		return ret;
	}

	/** InputStream --> String */
	public static String convertStreamToString(InputStream is) {
		// Unlike the request methods, this keeps every line followed by \n, including the last. A
		// read error stops early and returns what was read, and the finally block closes the
		// stream.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
		} catch (IOException e) {} finally {
			try {
				is.close();
			} catch (IOException e) {}
		}
		return sb.toString();
	}

	/** HTTPS Response Cookie 추출 */
	private static String extractCookies(HttpsURLConnection connection) {
		String cookies = null;
		String cookie = null;
		String headerKey = "";
		// Header index 0 is the status line, whose key is null, so the scan starts at 1 and stops
		// at the first index with no key.
		for (int i = 1; (headerKey = connection.getHeaderFieldKey(i)) != null; i++) {
			if (headerKey.toLowerCase().equals("set-cookie")) {
				cookie = connection.getHeaderField(i);
				// Keeps only the name=value part before the first ';' of each header and joins
				// them with ';'. For example, sid=abc; Path=/ and lang=ko; HttpOnly become
				// sid=abc;lang=ko. The result is null when there are no Set-Cookie headers.
				int end = cookie.indexOf(";");
				cookie = end >= 0 ? cookie.substring(0, end) : cookie;

				if (cookies != null)
					cookies += ";";
				else
					cookies = "";

				cookies += cookie;
			}
		}

		return cookies;
	}

	/** HTTP Response Cookie 추출 */
	private static String extractCookies(HttpURLConnection connection) {
		String cookies = null;
		String cookie = null;
		String headerKey = "";
		// Same scan as the HTTPS overload above, for plain connections.
		for (int i = 1; (headerKey = connection.getHeaderFieldKey(i)) != null; i++) {
			if (headerKey.toLowerCase().equals("set-cookie")) {
				cookie = connection.getHeaderField(i);
				int end = cookie.indexOf(";");
				cookie = end >= 0 ? cookie.substring(0, end) : cookie;

				if (cookies != null)
					cookies += ";";
				else
					cookies = "";

				cookies += cookie;
			}
		}

		return cookies;
	}

	/** Http Protocol 요청 */
	private String sendHttp(URL apiUrl, String param) {

		// Mirrors sendHttps except that only the false keep-alive setting is made; the cookie
		// handling, body joining and error default are the same.
		String ret = "{\"code\":\"8005\"}";

		try {
			System.setProperty("http.keepAlive", "false");
			
			plainConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(apiUrl.openConnection());
			plainConnection.setUseCaches(false);
			plainConnection.setConnectTimeout(Timeouts.timeoutSeconds * 1000);
			plainConnection.setReadTimeout(Timeouts.timeoutSeconds * 1000);
			plainConnection.setRequestProperty("Content-Length", Integer.toString(param.getBytes().length));
			plainConnection.setRequestProperty("Connection", "Keep-Alive");
			plainConnection.setRequestMethod("POST");
			plainConnection.setRequestProperty("Host", apiUrl.getHost());
			plainConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			if (cookie != null)
				plainConnection.setRequestProperty("Cookie", cookie);

			plainConnection.setDoOutput(true);
			plainConnection.setDoInput(true);
			plainConnection.setUseCaches(false);

			// 전송
			plainConnection.connect();
			DataOutputStream outWriter = new DataOutputStream(plainConnection.getOutputStream());
			outWriter.writeBytes(param);
			outWriter.flush();
			outWriter.close();
			plainConnection.getInputStream();

			// 수신
			InputStream is = plainConnection.getInputStream();
			String response = "{\"code\":\"8005\"}";
			int responseCode = plainConnection.getResponseCode();
			if (responseCode == 200) {
				String extractCookies = extractCookies(plainConnection);
				if (extractCookies != null)
					cookie = extractCookies;

				response = "";
				BufferedReader br = new BufferedReader(new InputStreamReader(is));
				String str = "";
				while ((str = br.readLine()) != null) {
					response += str;
				}
			}
			is.close();
			plainConnection.disconnect();
			ret = response;

		} catch (IOException e) {

		}

		return ret;
	}

}
