// Stand-in for Google Play Billing's acknowledge call: the billing service marks the held purchase acknowledged.
package i2;

import java.util.concurrent.Callable;
import org.json.JSONObject;

public final class u_2 implements Callable {
    private final a_2 b;
    private final e_2 c;

    public u_2(b_2 client, a_2 b, e_2 c, int unused) {
        this.b = b;
        this.c = c;
    }

    public Object call() throws Exception {
        g_2 result = new g_2(8); // ITEM_NOT_OWNED: no held purchase has that token
        for (JSONObject purchase : b_2.c) {
            if (purchase.optString("purchaseToken").equals(b.b)) {
                purchase.put("acknowledged", true);
                result = r_2.a;
            }
        }
        c.a(result);
        return null;
    }
}
