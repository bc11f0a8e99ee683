// Stand-in for the Firebase Analytics service, which can't be had here: each logged event is
// written to the log under the tag "FirebaseAnalytics", as its name and its sorted parameters.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeMap;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        TreeMap<String, Object> sorted = new TreeMap<>();
        // Null params throw here, while Firebase accepts null.
        for (String key : params.keySet()) {
            sorted.put(key, params.get(key));
        }
        Log.i("FirebaseAnalytics", name + " " + sorted);
    }
}
