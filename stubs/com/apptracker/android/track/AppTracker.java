// Stand-in for the AppTracker ad SDK, which no registry here serves: each call only logs itself.
package com.apptracker.android.track;

import android.content.Context;
import android.util.Log;

public class AppTracker {
	public static void startSession(Context context, String apiKey) {
		Log.i("AppTracker", "startSession " + apiKey);
	}

	public static void loadModuleToCache(Context context, String module) {
		Log.i("AppTracker", "loadModuleToCache " + module);
	}

	public static void loadModule(Context context, String module) {
		Log.i("AppTracker", "loadModule " + module);
	}
}
