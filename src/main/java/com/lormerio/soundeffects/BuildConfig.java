package com.lormerio.soundeffects;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
