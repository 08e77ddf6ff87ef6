// Stand-in for Google Play Billing's BillingFlowParams.ProductDetailsParams.
package i2;

import com.google.android.gms.internal.measurement.n3_2;

public final class d_2 {
    final k_2 a;
    final String b; // offer token

    public d_2(n3_2 builder) {
        a = (k_2) builder.r;
        b = (String) builder.s;
    }
}
