/*
 * Static helpers for Base64 over UTF-8 text and for a form-encoded HTTP POST that returns the
 * response body. submitPostData joins the params as key=value pairs separated by &, URL-encoding
 * each key and value in the given charset. Any IOException is printed and gives an empty string.
 */
package com.fkcq.common;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Base64;
import java.util.Map;

public class J8Util {

	public static String encodeString(String str) {
		return Base64.getEncoder().encodeToString(str.getBytes(UTF_8));
	}

	public static String decodeString(String str) {
		return new String(Base64.getDecoder().decode(str), UTF_8);
	}

	public static String submitPostData(String url, Map<String, String> params, String charset) {
		try {
			StringBuilder body = new StringBuilder();
			for (Map.Entry<String, String> entry : params.entrySet()) {
				// The & goes before every pair except the first. For example, {a=1, b=x y} in
				// UTF-8 gives a=1&b=x+y.
				body.append(body.length() > 0 ? "&" : "").append(URLEncoder.encode(entry.getKey(), charset)).append('=')
						.append(URLEncoder.encode(entry.getValue(), charset));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setDoOutput(true);
			// setDoOutput turns the request into a POST, and the body must be written before the
			// response is read.
			conn.getOutputStream().write(body.toString().getBytes(charset));
			return new String(conn.getInputStream().readAllBytes(), charset);
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}
}
