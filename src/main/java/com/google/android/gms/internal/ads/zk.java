/*
 * Holds the app's one SharedPreferences instance statically, and x() gives null until
 * MainActivity.onCreate has assigned a.
 */
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

/** The app's preferences, set by MainActivity at its start. */
public final class zk {
    public static SharedPreferences a;

    public static SharedPreferences x() {
        return a;
    }
}
