// Stand-in for Google Play Billing's BillingFlowParams.
package i2;

import java.util.ArrayList;

public final class f_2 {
    final ArrayList a; // d_2 items

    f_2(ArrayList a) {
        this.a = a;
    }
}
