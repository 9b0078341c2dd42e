// Stand-in for TalkingData's item purchases (com.tendcloud.tenddata.TDGAItem): kept in TalkingDataGA.told.
package com.tendcloud.tenddata;

public class TDGAItem {
	public static void onPurchase(String item, int number, double price) {
		TalkingDataGA.tell("onPurchase " + item + " " + number + " " + price);
	}
}
