/*
 * Runs UnicomApplicationWrapper's setup, then loads the native library megjb.
 */
package com.sg.sytatro;

import com.unicom.shield.UnicomApplicationWrapper;

public class MyAppcation extends UnicomApplicationWrapper{
	public void onCreate() {
		super.onCreate();
		System.loadLibrary("megjb");
	}
}
