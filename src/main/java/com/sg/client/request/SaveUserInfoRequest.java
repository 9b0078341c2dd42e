/*
 * Player-info request that reorders its arguments into the base order: gameName, channelId, phone,
 * then name as userName.
 */
package com.sg.client.request;

/**
 * 提交玩家信息（姓名、手机号）
 */
public abstract class SaveUserInfoRequest extends ClientBaseRequest {

	public SaveUserInfoRequest(String phone, String name, int channelId, String gameName) {
		super(gameName, channelId, phone, name);
	}
}
