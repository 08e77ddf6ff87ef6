// Stand-in for Google Play Billing's ProductDetails.
package i2;

import java.util.List;

public final class k_2 {
    public final String c; // product id
    public final List h; // subscription offers (j_2), null for a one-time product
    private final h_2 d; // one-time offer, null for a subscription

    public k_2(String c, h_2 d, List h) {
        this.c = c;
        this.d = d;
        this.h = h;
    }

    public h_2 a() {
        return d;
    }
}
