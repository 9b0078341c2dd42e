package com.sg.sytatro.ssjj;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
