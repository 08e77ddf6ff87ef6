/*
 * Logs each acknowledge result under tag TAG as the purchase's product-id list and the response
 * code, for example "Acknowledge [id]: 0".
 */
package d1;

import android.util.Log;

import com.android.billingclient.api.Purchase;

/** Acknowledge-response listener (kind 5: the purchase, the activity). */
public final class a_2 implements i2.e_2 {
    public final Object b;

    public a_2(Object b, int kind, Object activity) {
        this.b = b;
    }

    public final void a(i2.g_2 billingResult) {
        Log.d("TAG", "Acknowledge " + ((Purchase) b).a() + ": " + billingResult.b);
    }
}
