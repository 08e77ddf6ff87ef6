// Stand-in for Google Play Billing's internal logger.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class p {
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
