// Stand-in for a shared Play services class: the billing client's event logger, and a holder of two values (r, s).
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class n3_2 {
    public Object r;
    public Object s;

    public n3_2(n1_2 unused) {
    }

    public void l(String event) {
        Log.i("BillingClient", event);
    }
}
