// Stand-in for Google Play Billing's ProductDetails.SubscriptionOfferDetails.
package i2;

import com.google.android.gms.internal.measurement.n3_2;
import java.util.List;

public final class j_2 {
    public final String a; // offer token
    public final n3_2 b = new n3_2(null); // pricing phases, in r

    public j_2(String a, List<i_2> phases) {
        this.a = a;
        b.r = phases;
    }
}
