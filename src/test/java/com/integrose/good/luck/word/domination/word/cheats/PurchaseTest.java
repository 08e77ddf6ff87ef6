/*
 * Drives MainActivity under Robolectric against the b_2 billing client. The tests cover the prices
 * shown at start, paid and unpaid purchases, restoring ownership at start, result-code branches,
 * subscription period wording, expiry arithmetic and acknowledge logging. The paid flag and the
 * held purchase list c in b_2 are static, so reset clears them before each test. start() creates
 * the activity and opens the dialog, which the list getters and zk.x() need. shown() builds a
 * fresh view of a list's first row, so it reflects the preferences at the moment of the call.
 */
package com.integrose.good.luck.word.domination.word.cheats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;
import app.billing.PurchaseHandler;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.zk;
import i2.b_2;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private static final String PRO = MainActivity.PRO_ID, SUB = MainActivity.SUBSCRIPTION_ID;
    private MainActivity activity;

    @Before
    public void reset() {
        // Without this, the static state in b_2 would carry the paid flag and held purchases from
        // one test into the next.
        b_2.paid = false;
        b_2.c.clear();
    }

    private void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.pro_button).performClick();
    }

    private static String shown(ListView list) {
        // Only position 0 is read, because each list holds a single row.
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(android.R.id.text2)).getText().toString();
    }

    private static void tap(ListView list) {
        list.performItemClick(null, 0, 0);
    }

    private static boolean owned(String productId) {
        return zk.x().getBoolean(productId, false);
    }

    /** The expiry one month after the purchase time, as the preferences hold it. */
    private static String monthAfter(JSONObject purchase) throws Exception {
        // Calendar.add with MONTH clamps to the month's end just as calculateExpiry's Period does
        // for P1M, and both the expected text and the stored value use the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(purchase.getLong("purchaseTime"));
        calendar.add(Calendar.MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
    }

    @Test
    public void startShowsPrices() {
        start();
        assertEquals("$4.99", shown(activity.getProListView()));
        assertEquals("$1.99/1 month", shown(activity.getSubscriptionListView()));
        // During start, the catalogue subscription's P1M billing period is stored under
        // subscriptionDuration_ followed by the product id.
        assertEquals("P1M", zk.x().getString("subscriptionDuration_" + SUB, ""));
    }

    @Test
    public void buyProPaid() throws Exception {
        b_2.paid = true;
        start();
        tap(activity.getProListView());
        assertTrue(owned(PRO));
        assertEquals("", activity.pendingProductId);
        assertEquals("Owned", shown(activity.getProListView()));
        // The held purchase is already acknowledged when the tap returns, because every b_2 call
        // answers synchronously.
        assertTrue(b_2.c.get(0).getBoolean("acknowledged"));
    }

    @Test
    public void buySubscriptionPaid() throws Exception {
        b_2.paid = true;
        start();
        tap(activity.getSubscriptionListView());
        // The expected expiry is computed from the held purchase's own purchaseTime rather than
        // the clock, so it matches the stored text exactly.
        String expiry = monthAfter(b_2.c.get(0));
        assertTrue(owned(SUB));
        assertEquals(expiry, zk.x().getString("subscriptionExpiry_" + SUB, ""));
        assertEquals("", activity.pendingProductId);
        assertEquals("Owned until " + expiry, shown(activity.getSubscriptionListView()));
        assertTrue(b_2.c.get(0).getBoolean("acknowledged"));
    }

    @Test
    public void unpaidBuysNothing() {
        start();
        tap(activity.getProListView());
        // With paid false, the purchase flow answers code 1, so neither flag is set and the price
        // is still shown.
        tap(activity.getSubscriptionListView());
        assertFalse(owned(PRO) || owned(SUB));
        assertEquals("$4.99", shown(activity.getProListView()));
    }

    @Test
    public void restoreAtStart() throws Exception {
        b_2.paid = true;
        start();
        tap(activity.getProListView());
        tap(activity.getSubscriptionListView());
        // Clearing the preferences and starting again leaves only the purchase queries at start to
        // set the flags back.
        zk.x().edit().clear().commit();
        start();
        assertTrue(owned(PRO) && owned(SUB));
        // Index 1 is the subscription purchase, because it was the second one bought.
        assertEquals(monthAfter(b_2.c.get(1)), zk.x().getString("subscriptionExpiry_" + SUB, ""));
        // With no held purchases, a fresh start turns both flags false even though the preferences
        // still held true, which shows that restoring also revokes ownership.
        b_2.c.clear();
        start();
        assertFalse(owned(PRO) || owned(SUB));
    }

    @Test
    public void purchaseResultBranches() throws Exception {
        b_2.paid = true;
        start();
        tap(activity.getProListView());
        // The flag is cleared while the purchase stays held, so the second tap reaches the
        // already-owned branch and ownership is set back to true.
        zk.x().edit().putBoolean(PRO, false).commit();
        tap(activity.getProListView()); // already owned: code 7
        assertTrue(owned(PRO));
        activity.pendingProductId = PRO;
        // Result code 8 arrives with no purchases at all, so the pending product is set by hand,
        // and the handler clears that product's flag.
        new PurchaseHandler(activity, 0).b(new i2.g_2(8), null);
        assertFalse(owned(PRO));
        // A purchaseState other than the 1 that b_2 writes for paid purchases must not grant the
        // subscription.
        new PurchaseHandler(activity, 0).b(i2.r_2.a,
                List.of(new Purchase("{\"productIds\":[\"" + SUB + "\"],\"purchaseState\":4}")));
        assertFalse(owned(SUB));
    }

    @Test
    public void subscriptionRowNamesPeriod() {
        start();
        for (String[] period : new String[][] {{"P1Y", "$1/1 year"}, {"P1W", "$1/1 week"}, {"P3D", "$1/3 day"}}) {
            // Feeds product details straight to a kind 2 handler, as the subscription query at
            // start does, with one offer of one pricing phase. The expected text pairs the price
            // with the period's count and unit, so P3D gives "$1/3 day" with no plural.
            new PurchaseHandler(activity, 2).a(i2.r_2.a, new ArrayList(List.of(new i2.k_2(SUB, null,
                    List.of(new i2.j_2("offer", List.of(new i2.i_2("$1", period[0]))))))));
            assertEquals(period[1], shown(activity.getSubscriptionListView()));
        }
    }

    @Test
    public void expiryAddsPeriod() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Date start = day.parse("2026-01-10");
        assertEquals("2027-01-10", day.format(MainActivity.calculateExpiry("P1Y", start)));
        // P1W adds seven days and P3D three days. An empty period returns the start Date itself,
        // which assertEquals compares by value.
        assertEquals("2026-01-17", day.format(MainActivity.calculateExpiry("P1W", start)));
        assertEquals("2026-01-13", day.format(MainActivity.calculateExpiry("P3D", start)));
        assertEquals(start, MainActivity.calculateExpiry("", start));
    }

    @Test
    public void acknowledgeErrors() throws Exception {
        start();
        String purchase = "{\"productIds\":[\"" + PRO + "\"],\"acknowledged\":false,\"purchaseToken\":";
        // The expected log pairs this empty-token purchase with code 5, and the purchase with
        // token t, sent after disconnecting, with -1.
        new PurchaseHandler(activity, 0).b(i2.r_2.a, List.of(new Purchase(purchase + "\"\"}")));
        // d is the client's connected flag; clearing it makes the next acknowledge answer as
        // disconnected.
        activity.getBillingClient().d = false;
        new PurchaseHandler(activity, 0).b(i2.r_2.a, List.of(new Purchase(purchase + "\"t\"}")));
        assertEquals(List.of("Acknowledge [" + PRO + "]: 5", "Acknowledge [" + PRO + "]: -1"),
                ShadowLog.getLogsForTag("TAG").stream().map(log -> log.msg)
                        .filter(message -> message.startsWith("Acknowledge")).collect(Collectors.toList()));
    }
}
