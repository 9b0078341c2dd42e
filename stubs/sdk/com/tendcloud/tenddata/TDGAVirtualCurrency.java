// Stand-in for TalkingData's charges and rewards (com.tendcloud.tenddata.TDGAVirtualCurrency):
// kept in TalkingDataGA.told.
package com.tendcloud.tenddata;

/**
 * Every call only adds a line to TalkingDataGA.told; the lines leave out virtualAmount and
 * paymentType.
 */
public class TDGAVirtualCurrency {
	public static void onChargeRequest(String orderId, String iapId, double amount, String currency,
			double virtualAmount, String paymentType) {
		TalkingDataGA.tell("onChargeRequest " + orderId + " " + iapId + " " + amount + " " + currency);
	}

	public static void onChargeSuccess(String orderId) {
		TalkingDataGA.tell("onChargeSuccess " + orderId);
	}

	public static void onReward(double amount, String reason) {
		TalkingDataGA.tell("onReward " + amount + " " + reason);
	}
}
