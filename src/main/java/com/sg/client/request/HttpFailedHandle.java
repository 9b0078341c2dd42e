package com.sg.client.request;

/**
 * 请求失败处理：resultCode 为服务器返回的 ResponseState 码，或 HTTP 状态（-1 表示无响应）
 */
public interface HttpFailedHandle {
	public void handle(Class<? extends ClientBaseRequest> requestClass, int resultCode);
}
