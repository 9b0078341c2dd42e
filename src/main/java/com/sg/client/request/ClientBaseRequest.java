package com.sg.client.request;

import com.sg.client.HttpClient;
import com.sg.obrodex.ChannelClient;

/**
 * A ChannelClient request whose response body is a bare ResponseState code: 200 goes to
 * responseHandle, any other code (or a failed request) to HttpClient's failed handle.
 */
public abstract class ClientBaseRequest extends ChannelClient.Request {

	public ClientBaseRequest(String gameName, int channelId, String phone, String userName) {
		super(gameName, channelId, phone, userName);
	}

	public abstract void responseHandle();

	@Override
	public void success(String result) throws Exception {
		final int code = Integer.parseInt(result.trim());
		HttpClient.post(new Runnable() {
			public void run() {
				if (code == 200) {
					responseHandle();
				} else {
					HttpClient.failed(ClientBaseRequest.this, code);
				}
			}
		});
	}

	@Override
	public void fail(final int code) {
		HttpClient.post(new Runnable() {
			public void run() {
				HttpClient.failed(ClientBaseRequest.this, code);
			}
		});
	}
}
