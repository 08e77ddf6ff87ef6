// Stand-in for Google Play Billing's BillingFlowParams.Builder.
package i2;

import java.util.ArrayList;

public final class c_2 {
    public ArrayList t; // d_2 items

    public c_2(int unused) {
    }

    /**
     * Builds even when no items were set, unlike the library's BillingFlowParams.Builder.build(),
     * which throws IllegalArgumentException when no product details are given.
     */
    public f_2 a() {
        return new f_2(t);
    }
}
