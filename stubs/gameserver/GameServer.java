// Stand-in for the game's server: on loopback, it answers result code 0 and the login it got;
// start() points the JVM's HTTP proxy at it.
package gameserver;

import com.fkcq.common.J8Util;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

public class GameServer {

	public static HttpServer start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/api", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String data = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes()).substring(5), "UTF-8");
				byte[] answer = J8Util.encodeString("{\"code\":0,\"login\":" + J8Util.decodeString(data) + "}").getBytes();
				exchange.sendResponseHeaders(200, answer.length);
				exchange.getResponseBody().write(answer);
				exchange.close();
			}
		});
		server.start();
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}
}
