package com.sg.client;

import com.badlogic.gdx.Gdx;
import com.sg.client.request.ClientBaseRequest;
import com.sg.client.request.HttpFailedHandle;
import com.sg.obrodex.ChannelClient;

/**
 * Sends requests through ChannelClient to http://address/WebTest/AddUserInfo. The system
 * property sg.channel.address (host:port), when set, replaces the address the caller gives.
 * Results are handed to the game thread when the game runs.
 */
public class HttpClient {
	public static final String PATH = "/WebTest/AddUserInfo";
	private static HttpFailedHandle failedHandle;

	public static void setFailedHandle(HttpFailedHandle handle) {
		failedHandle = handle;
	}

	public static void sendRequest(ClientBaseRequest request, String address, int timeOut) {
		String host = System.getProperty("sg.channel.address", address);
		ChannelClient.sendRequest(request, "http://" + host + PATH, timeOut);
	}

	public static void failed(ClientBaseRequest request, int code) {
		if (failedHandle != null) {
			failedHandle.handle(request.getClass(), code);
		}
	}

	public static void post(Runnable runnable) {
		if (Gdx.app != null) {
			Gdx.app.postRunnable(runnable);
		} else {
			runnable.run();
		}
	}
}
