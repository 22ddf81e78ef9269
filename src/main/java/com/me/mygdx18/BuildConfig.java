package com.me.mygdx18;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
