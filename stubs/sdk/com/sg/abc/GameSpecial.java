// Stand-in for the channel SDK's GameSpecial: reads a property from an asset file on the class
// path (the same songgeChannel.txt MainActivity.getChannel reads); isFail stays null unless set.
package com.sg.abc;

import java.io.InputStream;
import java.util.Properties;

public class GameSpecial {
	public static String isFail;

	public static String getChannel(String file, String key) {
		Properties prop = new Properties();
		try (InputStream in = GameSpecial.class.getClassLoader().getResourceAsStream(file)) {
			prop.load(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return prop.getProperty(key);
	}
}
