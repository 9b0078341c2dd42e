// Stand-in for TalkingData's missions (com.tendcloud.tenddata.TDGAMission): kept in TalkingDataGA.told.
package com.tendcloud.tenddata;

public class TDGAMission {
	public static void onBegin(String missionId) {
		TalkingDataGA.tell("onBegin " + missionId);
	}
}
