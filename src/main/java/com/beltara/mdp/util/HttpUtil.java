/*
 * Issues GET, POST, PUT and DELETE requests through HttpURLConnection and returns the response
 * text. Each verb follows the same sequence: configureConnection sets the method, timeouts and
 * output flag, addHeaders applies the caller's headers, writeBody sends the body for the non-GET
 * verbs, and readResponse checks the status and reads the reply. A 401 status surfaces as
 * UnauthorizedException. Other failures inside the try are logged and rethrown, and the connection
 * is disconnected in finally.
 */
package com.beltara.mdp.util;

import com.beltara.mdp.exception.UnauthorizedException;
import com.elvishew.xlog.XLog;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Map;

public class HttpUtil {

	public static String httpGet(String _url, Map<String, String> headers) throws IOException, UnauthorizedException {

		StringBuilder sb = new StringBuilder();

		LogUtil.i("ALCT", "HttpUtil ---  get --- url is " + _url);

		// A malformed URL or a failure to open the connection throws here, before the try, so the
		// catch below does not log it.
		URL url = new URL(_url);
		HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
		configureConnection(urlConnection, "GET");
		addHeaders(urlConnection, headers);

		try {
			readResponse(urlConnection, sb);
		} catch (UnauthorizedException e) {
			throw e;
		} catch (Exception e) {
			LogUtil.e("ALCT", "HttpUtil ---  " + e.getMessage());
			XLog.e(LogFormatter.format("HttpUtil failed ---  " + e.getMessage()));
			throw e;
		} finally {
			urlConnection.disconnect();
		}
		urlConnection.disconnect();

		return sb.toString();
	}

	public static String httpPost(String _url, Map<String, String> headers, String body)
			throws UnauthorizedException, IOException {

		StringBuilder sb = new StringBuilder();

		LogUtil.i("ALCT", "HttpUtil ---  post --- url is " + _url);

		URL url = new URL(_url);
		HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
		configureConnection(urlConnection, "POST");
		addHeaders(urlConnection, headers);
		try {
			// The body must be written before readResponse, because asking for the response code
			// completes the request and no output can be written after that.
			writeBody(body, urlConnection);
			readResponse(urlConnection, sb);
		} catch (UnauthorizedException e) {
			throw e;
		} catch (Exception e) {
			LogUtil.e("ALCT", "HttpUtil ---  " + e.getMessage());
			XLog.e(LogFormatter.format("HttpUtil ---  " + e.getMessage()));
			throw e;
		} finally {
			urlConnection.disconnect();
		}

		return sb.toString();
	}

	public static String httpPut(String _url, Map<String, String> headers, String body) throws IOException, UnauthorizedException {

		StringBuilder sb = new StringBuilder();

		LogUtil.i("ALCT", "HttpUtil ---  put --- url is " + _url);

		URL url = new URL(_url);
		HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
		configureConnection(urlConnection, "PUT");
		addHeaders(urlConnection, headers);

		try {
			writeBody(body, urlConnection);
			readResponse(urlConnection, sb);

		} catch (UnauthorizedException e) {
			throw e;
		} catch (Exception e) {
			LogUtil.e("ALCT", "HttpUtil ---  " + e.getMessage());
			XLog.e(LogFormatter.format("HttpUtil ---  " + e.getMessage()));
			throw e;
		} finally {
			urlConnection.disconnect();
		}
		urlConnection.disconnect();

		return sb.toString();
	}

	public static String httpDelete(String _url, Map<String, String> headers, String body) throws IOException, UnauthorizedException {

		StringBuilder sb = new StringBuilder();

		LogUtil.i("ALCT", "HttpUtil ---  delete --- url is " + _url);

		URL url = new URL(_url);
		HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
		configureConnection(urlConnection, "DELETE");
		addHeaders(urlConnection, headers);

		try {
			// DELETE also opens an output stream, since configureConnection enables output for
			// every verb except GET.
			writeBody(body, urlConnection);

			readResponse(urlConnection, sb);

		} catch (UnauthorizedException e) {
			throw e;
		} catch (Exception e) {
			LogUtil.e("ALCT", "HttpUtil ---  " + e.getMessage());
			XLog.e(LogFormatter.format("HttpUtil ---  " + e.getMessage()));
			throw e;
		} finally {
			urlConnection.disconnect();
		}
		urlConnection.disconnect();

		return sb.toString();
	}

	/**
	 * Both timeouts are 60 000 ms. doOutput is true for every method except GET, and writeBody
	 * depends on this because getOutputStream needs output enabled.
	 */
	private static void configureConnection(HttpURLConnection urlConnection, String method) throws ProtocolException {
		urlConnection.setRequestMethod(method);
		urlConnection.setUseCaches(false);
		urlConnection.setConnectTimeout(60 * 1000);
		urlConnection.setReadTimeout(60 * 1000);
		urlConnection.setDoInput(true);
		urlConnection.setRequestProperty("Charset", "UTF-8");

		if (method.equals("GET")) {
			urlConnection.setDoOutput(false);
		} else {
			urlConnection.setDoOutput(true);
		}
	}

	/**
	 * addRequestProperty adds a value alongside any existing one for the same key rather than
	 * replacing it. A null or empty map adds nothing.
	 */
	private static void addHeaders(HttpURLConnection urlConnection, Map<String, String> headers) {
		if (headers != null && !headers.isEmpty()) {
			for (Map.Entry<String, String> entry : headers.entrySet()) {
				urlConnection.addRequestProperty(entry.getKey(), entry.getValue());
			}
		}
	}

	/**
	 * Opens the output stream even for a null body, so the request goes out with no content.
	 * body.getBytes() encodes with the platform default charset.
	 */
	private static void writeBody(String body, HttpURLConnection urlConnection) throws IOException {
		DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());

		if (body != null) {
			wr.write(body.getBytes());
		}
	}

	/**
	 * Logs the status, throws UnauthorizedException on 401, then reads the reply and appends lines
	 * with no separator, so a multi-line reply comes back joined into one line.
	 */
	private static void readResponse(HttpURLConnection urlConnection, StringBuilder sb) throws IOException, UnauthorizedException {

		BufferedReader reader;

		LogUtil.i("ALCT", "HttpUtil ---  The responseCode is " + urlConnection.getResponseCode());
		XLog.i(LogFormatter.format("HttpUtil ---  The responseCode is " + urlConnection.getResponseCode()));

		if (401 == urlConnection.getResponseCode()) {
			LogUtil.e("ALCT", "HttpUtil ---  Authorized failed");
			XLog.e(LogFormatter.format("HttpUtil ---  Authorized failed"));
			throw new UnauthorizedException();
		}

		// getErrorStream is non-null only when the server reported an error and sent a body, so
		// such error bodies are returned as the result instead of throwing. An error status with
		// no body falls through to getInputStream, which throws IOException for statuses of 400
		// and above.
		if (urlConnection.getErrorStream() == null) {
			reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
		} else {
			reader = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream(), "UTF-8"));
		}

		String line;
		while ((line = reader.readLine()) != null) {
			sb.append(line);
		}
	}
}
