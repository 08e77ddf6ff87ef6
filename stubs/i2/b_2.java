/*
 * Stand-in for Google Play's billing client and the billing service behind it, which are not rebuilt here.
 * The service is a small catalogue of the app's two products and the purchases held while the process runs.
 * A purchase flow answers unpaid (user cancelled) unless paid is set, which only tests do.
 */
package i2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.n3_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class b_2 {
    public static boolean paid;
    public static final ArrayList<JSONObject> c = new ArrayList<>(); // the purchases the service holds
    static final List<k_2> k = List.of( // the catalogue
            new k_2("com.integrose.good.luck.word.domination.word.cheats.pro", new h_2("$4.99", "pro-offer"), null),
            new k_2("com.integrose.word.domin.subscription", null,
                    List.of(new j_2("subscription-offer", List.of(new i_2("$1.99", "P1M"))))));

    public final n3_2 f = new n3_2(null); // logger
    public boolean l = true; // acknowledge supported
    public boolean d; // connected
    private final m_2 m; // purchases listener

    public b_2(m_2 m) {
        this.m = m;
    }

    /** Starts the connection: the stand-in's service is always there. */
    public void k() {
        d = true;
    }

    public boolean a() {
        return d;
    }

    public Handler e() {
        return new Handler(Looper.getMainLooper());
    }

    /** The result of a call that could not be sent. */
    public g_2 g() {
        return d ? new g_2(6) : r_2.j;
    }

    /** Runs a service call; the stand-in's service answers at once, so the timeout only fires on a hung call. */
    public Future i(Callable call, long timeout, Runnable onTimeout, Handler handler) {
        FutureTask task = new FutureTask(call);
        handler.postDelayed(() -> {
            if (!task.isDone() && task.cancel(true)) {
                onTimeout.run();
            }
        }, timeout);
        task.run();
        return task;
    }

    /** Product details query: the catalogue entry with that id, if any. */
    public void h(String productId, l_2 listener) {
        ArrayList found = new ArrayList();
        k_2 product = o(productId);
        if (d && product != null) {
            found.add(product);
        }
        listener.a(d ? r_2.a : r_2.j, found);
    }

    /** Purchases query: the held purchases of that product type ("inapp" or "subs"). */
    public void j(String type, m_2 listener) {
        listener.c(d ? r_2.a : r_2.j, d ? n(type, null) : new ArrayList());
    }

    public g_2 b(Activity activity, f_2 params) {
        d_2 item = (d_2) params.a.get(0);
        k_2 product = o(item.a.c);
        g_2 result;
        ArrayList bought = null;
        if (!d) {
            result = r_2.j;
        } else if (product == null || !item.b.equals(product.h == null ? product.a().b : ((j_2) product.h.get(0)).a)) {
            result = r_2.g;
        } else if (!n(null, product.c).isEmpty()) {
            result = new g_2(7); // ITEM_ALREADY_OWNED
        } else if (!paid) {
            result = new g_2(1); // USER_CANCELED
        } else {
            c.add(new JSONObject(Map.of("productIds", new JSONArray(List.of(product.c)),
                    "purchaseTime", System.currentTimeMillis(), "purchaseToken", UUID.randomUUID().toString(),
                    "acknowledged", false, "purchaseState", 1)));
            result = r_2.a;
            bought = n(null, product.c);
        }
        // Here the purchases listener is called before launchBillingFlow returns, with no UI
        // shown. In the library, the call returns first and the purchase update arrives later,
        // after the user acts in the Play purchase screen.
        m.b(result, bought);
        return result;
    }

    /** The held purchases, as new Purchase objects, of the given product type or product id. */
    private static ArrayList n(String type, String productId) {
        ArrayList found = new ArrayList();
        try {
            for (JSONObject json : c) {
                k_2 product = o(json.getJSONArray("productIds").getString(0));
                if (product.c.equals(productId) || (product.h == null ? "inapp" : "subs").equals(type)) {
                    found.add(new Purchase(json.toString()));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    private static k_2 o(String productId) {
        for (k_2 product : k) {
            if (product.c.equals(productId)) {
                return product;
            }
        }
        return null;
    }
}
