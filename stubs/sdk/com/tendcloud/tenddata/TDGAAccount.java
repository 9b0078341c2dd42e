// Stand-in for TalkingData's account (com.tendcloud.tenddata.TDGAAccount): kept in TalkingDataGA.told.
package com.tendcloud.tenddata;

public class TDGAAccount {
	public static TDGAAccount setAccount(String accountId) {
		TalkingDataGA.tell("setAccount " + accountId);
		return new TDGAAccount();
	}
}
