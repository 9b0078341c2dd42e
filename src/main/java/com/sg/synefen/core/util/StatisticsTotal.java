/*
 * Forwards a named event and its parameter map to TalkingData game analytics, but only while
 * MyLabelText.isStatistical is on.
 */
package com.sg.synefen.core.util;

import com.sg.synefen.gameLogic.data.MyLabelText;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.Map;

/**
 * 统计: 开启统计 (MyLabelText.isStatistical) 时把事件交给 TalkingData
 */
public class StatisticsTotal {
	public static void statistics(int type, String name, Map<String, Object> map) {
		if (MyLabelText.isStatistical) {
			TalkingDataGA.onEvent(name, map);
		}
	}
}
