// Stand-in for the channel (user info) server that SDKMessage and ChannelClient.main send to.
// Answers GET /WebTest/AddUserInfo?gameName=…&channelId=…&phone=…&name=… with a bare ResponseState
// code: 356 for a phone SDKMessage.isMobile refuses, 357 for a phone already sent, else 200
// (354 while a test has closed the activity). Loopback only.
package com.sg.sytatro;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public class ChannelServer {
	static HttpServer server;
	static final Set<String> phones = new HashSet<String>();
	static volatile boolean open = true;

	/** Starts the server on 127.0.0.1:port (0: any free port) and answers the port it took. */
	public static synchronized int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/WebTest/AddUserInfo", ChannelServer::answer);
		server.start();
		return server.getAddress().getPort();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
		phones.clear();
	}

	/** Only a test calls this: a closed activity answers 354. */
	public static void setOpen(boolean open) {
		ChannelServer.open = open;
	}

	static void answer(HttpExchange exchange) throws IOException {
		String phone = "";
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			if (pair.startsWith("phone=")) {
				phone = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
			}
		}
		int code;
		if (!open) {
			code = 354;
		} else if (!SDKMessage.isMobile(phone)) {
			code = 356;
		} else {
			synchronized (phones) {
				code = phones.add(phone) ? 200 : 357;
			}
		}
		byte[] body = String.valueOf(code).getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** Runs the server alone: java … com.sg.sytatro.ChannelServer [port] (default 8080). */
	public static void main(String[] args) throws IOException {
		int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("channel server on 127.0.0.1:" + port);
	}
}
