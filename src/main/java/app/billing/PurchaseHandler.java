/*
 * Handles billing callbacks for MainActivity and mirrors their outcome into boolean product flags
 * and subscription strings kept in SharedPreferences. The integer kind, fixed at construction,
 * picks which branch of a and c runs: kinds 2 and 3 fill displayed price rows, kind 6 and the
 * default of a start a purchase flow, and c rebuilds flags from a purchase list. Method b handles
 * purchase updates. It sets flags from the result code and the activity's pending product id,
 * requests acknowledgement of purchases that report not being acknowledged, and records a
 * subscription expiry. Whenever activity.purchaseDialog is non-null after flags or rows change,
 * the list views get fresh ProductListAdapter instances so the dialog reflects the stored values.
 */
package app.billing;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.zk;
import com.google.android.gms.internal.measurement.n3_2;
import com.integrose.good.luck.word.domination.word.cheats.MainActivity;
import com.integrose.good.luck.word.domination.word.cheats.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * Keeps no mutable state of its own; every result is written either to preferences or to fields
 * and views of the activity.
 */
public final class PurchaseHandler implements i2.l_2, i2.m_2 {
    /**
     * Selects the branch taken in a and c, while b ignores it: a handles 2, 3, 6 and everything
     * else, and c handles 4 and everything else.
     */
    public final int kind;
    /**
     * Supplies the pending product id, billing client, row lists and list views that the callbacks
     * read and update.
     */
    public final MainActivity activity;

    public PurchaseHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The pending product id decides which flag a result code of 7 sets true or a code of 8 sets
     * false. Only a code of 0 with a non-null list goes on to acknowledge and record purchases.
     */
    public final void b(i2.g_2 billingResult, List purchases) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Nothing is written unless the pending id equals PRO_ID or SUBSCRIPTION_ID exactly.
        if (billingResult.b == 7) {
            if (Intrinsics.areEqual(activity.pendingProductId, MainActivity.PRO_ID)) {
                SharedPreferences.Editor editor = zk.x().edit();
                editor.putBoolean(MainActivity.PRO_ID, true);
                editor.commit();
            }
            if (Intrinsics.areEqual(activity.pendingProductId, MainActivity.SUBSCRIPTION_ID)) {
                SharedPreferences.Editor editor2 = zk.x().edit();
                editor2.putBoolean(MainActivity.SUBSCRIPTION_ID, true);
                editor2.commit();
            }
        }
        // Mirrors the branch above, clearing the flag of the pending product instead of setting
        // it.
        if (billingResult.b == 8) {
            if (Intrinsics.areEqual(activity.pendingProductId, MainActivity.PRO_ID)) {
                SharedPreferences.Editor editor3 = zk.x().edit();
                editor3.putBoolean(MainActivity.PRO_ID, false);
                editor3.commit();
            }
            if (Intrinsics.areEqual(activity.pendingProductId, MainActivity.SUBSCRIPTION_ID)) {
                SharedPreferences.Editor editor4 = zk.x().edit();
                editor4.putBoolean(MainActivity.SUBSCRIPTION_ID, false);
                editor4.commit();
            }
        }
        // Cleared whatever the result code, so the pending id applies to this one callback only.
        activity.pendingProductId = "";
        if (billingResult.b == 0 && purchases != null) {
            // Gathers purchaseTime values of subscription purchases; the latest becomes the start
            // date for the expiry written after the loop.
            ArrayList<Long> times = new ArrayList<>();
            Iterator it = purchases.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                Intrinsics.checkNotNull(purchase);
                JSONObject json = purchase.c;
                // A missing acknowledged field counts as acknowledged, so only purchases that
                // explicitly report false are sent for acknowledgement.
                if (!json.optBoolean("acknowledged", true)) {
                    i2.b_2 billingClient = activity.getBillingClient();
                    // Prefers the token field and falls back to purchaseToken; with both missing
                    // the value is an empty string, which the isEmpty branch below reports through
                    // the listener.
                    String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                    if (purchaseToken != null) {
                        i2.a_2 params = new i2.a_2();
                        params.b = purchaseToken;
                        // Each branch below either reports a result to this listener at once or
                        // passes it to the scheduled task.
                        d1.a_2 listener = new d1.a_2(purchase, 5, activity);
                        // The checks run in order (client readiness via a(), a non-empty token,
                        // then the l flag). The first that fails logs its result under a distinct
                        // code (2, 26 or 27) and reports it straight to the listener, skipping the
                        // scheduled call.
                        if (!billingClient.a()) {
                            n3_2 logger = billingClient.f;
                            i2.g_2 result = i2.r_2.j;
                            logger.l(z5.g_2.x(2, 3, result));
                            listener.a(result);
                        } else if (TextUtils.isEmpty(params.b)) {
                            com.google.android.gms.internal.play_billing.p.e("BillingClient", "Please provide a valid purchase token.");
                            n3_2 logger2 = billingClient.f;
                            i2.g_2 result2 = i2.r_2.g;
                            logger2.l(z5.g_2.x(26, 3, result2));
                            listener.a(result2);
                        } else if (!billingClient.l) {
                            n3_2 logger3 = billingClient.f;
                            i2.g_2 result3 = i2.r_2.b;
                            logger3.l(z5.g_2.x(27, 3, result3));
                            listener.a(result3);
                        } else {
                            // The call is handed to i with a 30000L argument and a second task
                            // that also holds the listener. A null return means nothing was
                            // scheduled, so the result of g() is logged under code 25 and reported
                            // to the listener.
                            if (billingClient.i(new i2.u_2(billingClient, params, listener, 1), 30000L,
                                    new androidx.appcompat.widget.j_2(billingClient, listener, 12), billingClient.e()) == null) {
                                i2.g_2 result4 = billingClient.g();
                                billingClient.f.l(z5.g_2.x(25, 3, result4));
                                listener.a(result4);
                            }
                        }
                    } else {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                }
                // A missing purchaseState defaults to 1 and so takes the else branch. State 4
                // writes false for every matching product in the purchase, and any other state
                // writes true.
                if (json.optInt("purchaseState", 1) == 4) {
                    Iterator it2 = purchase.a().iterator();
                    while (it2.hasNext()) {
                        String productId = (String) it2.next();
                        Toast.makeText(activity, productId, Toast.LENGTH_LONG);
                        // Product ids are compared with ignoreCase false, so case must match
                        // exactly.
                        if (StringsKt.equals(productId, MainActivity.PRO_ID, false)) {
                            Log.d("TAG", "Purchase is successful");
                            SharedPreferences.Editor editor5 = zk.x().edit();
                            editor5.putBoolean(MainActivity.PRO_ID, false);
                            editor5.commit();
                        }
                        if (StringsKt.equals(productId, MainActivity.SUBSCRIPTION_ID, false)) {
                            Log.d("TAG", "Purchase is successful");
                            SharedPreferences.Editor editor6 = zk.x().edit();
                            editor6.putBoolean(MainActivity.SUBSCRIPTION_ID, false);
                            editor6.commit();
                        }
                    }
                } else {
                    // A purchase listing both product ids sets both flags, because each id is
                    // checked against both constants.
                    Iterator it3 = purchase.a().iterator();
                    while (it3.hasNext()) {
                        String productId = (String) it3.next();
                        Toast.makeText(activity, productId, Toast.LENGTH_LONG);
                        if (StringsKt.equals(productId, MainActivity.PRO_ID, false)) {
                            Log.d("TAG", "Purchase is successful");
                            SharedPreferences.Editor editor7 = zk.x().edit();
                            editor7.putBoolean(MainActivity.PRO_ID, true);
                            editor7.commit();
                        }
                        if (StringsKt.equals(productId, MainActivity.SUBSCRIPTION_ID, false)) {
                            Log.d("TAG", "Purchase is successful");
                            // Only subscription purchases add a time, and a missing purchaseTime
                            // adds 0.
                            times.add(Long.valueOf(json.optLong("purchaseTime")));
                            SharedPreferences.Editor editor8 = zk.x().edit();
                            editor8.putBoolean(MainActivity.SUBSCRIPTION_ID, true);
                            editor8.commit();
                        }
                    }
                }
            }
            // An empty list leaves any earlier expiry untouched. With times 1000 and 5000 the
            // start date is 5000 ms after the epoch; that date and the stored billing period go
            // through MainActivity.calculateExpiry, and the result is stored as a yyyy-MM-dd
            // HH:mm:ss string.
            if (times.size() > 0) {
                Date date = new Date(CollectionsKt.maxOrThrow(times).longValue());
                String duration = zk.x().getString("subscriptionDuration_com.integrose.word.domin.subscription", "");
                SharedPreferences.Editor editor9 = zk.x().edit();
                editor9.putString("subscriptionExpiry_com.integrose.word.domin.subscription", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(duration != null ? MainActivity.calculateExpiry(duration, date) : null));
                editor9.commit();
            }
        }
        // The adapters are rebuilt only while the dialog exists; the pro list gets mode 0 and the
        // subscription list gets mode 1.
        if (activity.purchaseDialog != null) {
            activity.getProListView().setAdapter(new ProductListAdapter(activity, activity.getProRows().toArray(new String[0][]), zk.x(), 0));
            activity.getSubscriptionListView().setAdapter(new ProductListAdapter(activity, activity.getSubscriptionRows().toArray(new String[0][]), zk.x(), 1));
        }
    }

    /**
     * Receives a list of i2.k_2 entries. Kinds 2 and 3 copy a price into a display row, and kind 6
     * and the default build flow parameters from the first entry.
     */
    public final void a(i2.g_2 billingResult, ArrayList list) {
        switch (kind) {
            case 2:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    i2.k_2 li = (i2.k_2) it.next();
                    // Only the entry whose c equals the subscription id is used, and others are
                    // skipped.
                    if (Intrinsics.areEqual(li.c, "com.integrose.word.domin.subscription")) {
                        List list2 = li.h;
                        Intrinsics.checkNotNull(list2);
                        // Price and billing period both come from the first pricing entry of the
                        // first offer, so each of those lists needs at least one element.
                        String billingPeriod = ((i2.i_2) ((List) ((i2.j_2) list2.get(0)).b.r).get(0)).b;
                        Intrinsics.checkNotNullExpressionValue(billingPeriod, "li.subscriptionOfferDeta…haseList[0].billingPeriod");
                        SharedPreferences.Editor edit = zk.x().edit();
                        // Stored here so that b and c can later turn a purchase time into an
                        // expiry.
                        edit.putString("subscriptionDuration_com.integrose.word.domin.subscription", billingPeriod);
                        edit.commit();
                        // The row array is changed in place, so the new label also shows up in any
                        // later adapter built from getSubscriptionRows.
                        String[] row = activity.getSubscriptionRows().get(0);
                        String price = ((i2.i_2) ((List) ((i2.j_2) list2.get(0)).b.r).get(0)).a;
                        // The second character of the billing period (e.g. "P1M") is the period count
                        String count = String.valueOf(billingPeriod.charAt(1));
                        // Each later check replaces the earlier one, so among M, Y, W and D the
                        // last letter present decides the unit, and with none the label ends in an
                        // empty period. For P1Y the count is "1" and the row reads price, a slash,
                        // then "1 " and the year string.
                        String period = StringsKt.contains(billingPeriod, "M", false) ? count + ' ' + activity.getString(R.string.month) : "";
                        if (StringsKt.contains(billingPeriod, "Y", false)) {
                            period = count + ' ' + activity.getString(R.string.year);
                        }
                        if (StringsKt.contains(billingPeriod, "W", false)) {
                            period = count + ' ' + activity.getString(R.string.week);
                        }
                        if (StringsKt.contains(billingPeriod, "D", false)) {
                            period = count + ' ' + activity.getString(R.string.day);
                        }
                        row[0] = price + '/' + period;
                        // The subscription list is refreshed only while the dialog is open;
                        // otherwise the changed row is used when the list is next built.
                        if (activity.purchaseDialog != null) {
                            ListView lv = activity.getSubscriptionListView();
                            String[][] mobileArray = activity.getSubscriptionRows().toArray(new String[0][]);
                            SharedPreferences prefs = zk.x();
                            lv.setAdapter(new ProductListAdapter(activity, mobileArray, prefs, 1));
                        }
                    }
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    i2.k_2 li2 = (i2.k_2) it2.next();
                    // Matches the pro product id, and its formatted one-time offer price replaces
                    // row 0 of the pro rows in place.
                    if (Intrinsics.areEqual(li2.c, "com.integrose.good.luck.word.domination.word.cheats.pro")) {
                        String[] row2 = activity.getProRows().get(0);
                        i2.h_2 offer = li2.a();
                        // The pro entry must carry a one-time offer; a null from a() fails this
                        // check.
                        Intrinsics.checkNotNull(offer);
                        String formattedPrice = offer.a;
                        Intrinsics.checkNotNullExpressionValue(formattedPrice, "li.oneTimePurchaseOfferDetails!!.formattedPrice");
                        row2[0] = formattedPrice;
                        if (activity.purchaseDialog != null) {
                            ListView lv2 = activity.getProListView();
                            String[][] mobileArray2 = activity.getProRows().toArray(new String[0][]);
                            SharedPreferences prefs2 = zk.x();
                            lv2.setAdapter(new ProductListAdapter(activity, mobileArray2, prefs2, 0));
                        }
                    }
                }
                return;
            case 6:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                // An empty list does nothing. Otherwise only the first entry is used, and its
                // token comes from a(): when a() is null, s stays null and the exception below is
                // thrown before the billing client is called.
                if (list.size() > 0) {
                    i2.k_2 productDetails = (i2.k_2) list.get(0);
                    ArrayList productDetailsParamsList = new ArrayList();
                    n3_2 newBuilder = new n3_2(null);
                    Intrinsics.checkNotNull(productDetails);
                    newBuilder.r = productDetails;
                    if (productDetails.a() != null) {
                        newBuilder.s = productDetails.a().b;
                    }
                    if (newBuilder.r == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    if (newBuilder.s == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                    }
                    // The single params entry is copied into the flow builder, and the built
                    // parameters go to the billing client's b together with the activity.
                    i2.d_2 params = new i2.d_2(newBuilder);
                    productDetailsParamsList.add(params);
                    i2.c_2 flowBuilder = new i2.c_2(0);
                    flowBuilder.t = new ArrayList(productDetailsParamsList);
                    i2.f_2 flowParams = flowBuilder.a();
                    activity.getBillingClient().b(activity, flowParams);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                // Unlike case 6, the token is taken from the first element of h, which must hold
                // at least one element. It is written after the value from a(), so it is the one
                // used.
                if (list.size() > 0) {
                    List list3 = ((i2.k_2) list.get(0)).h;
                    Intrinsics.checkNotNull(list3);
                    i2.j_2 offerDetails = (i2.j_2) list3.get(0);
                    // A null first element of h ends the call without reaching the billing client.
                    if (offerDetails != null) {
                        i2.k_2 firstProduct = (i2.k_2) list.get(0);
                        String offerToken = offerDetails.a;
                        Intrinsics.checkNotNullExpressionValue(offerToken, "it.offerToken");
                        ArrayList productDetailsParamsList2 = new ArrayList();
                        n3_2 newBuilder2 = new n3_2(null);
                        Intrinsics.checkNotNull(firstProduct);
                        newBuilder2.r = firstProduct;
                        if (firstProduct.a() != null) {
                            newBuilder2.s = firstProduct.a().b;
                        }
                        newBuilder2.s = offerToken;
                        if (newBuilder2.r == null) {
                            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                        }
                        i2.d_2 params2 = new i2.d_2(newBuilder2);
                        productDetailsParamsList2.add(params2);
                        i2.c_2 flowBuilder2 = new i2.c_2(0);
                        flowBuilder2.t = new ArrayList(productDetailsParamsList2);
                        i2.f_2 flowParams2 = flowBuilder2.a();
                        activity.getBillingClient().b(activity, flowParams2);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Rebuilds one flag from a complete purchase list, with kind 4 handling the pro product and
     * any other kind the subscription.
     */
    public final void c(i2.g_2 billingResult, List list) {
        switch (kind) {
            case 4:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(list, "purchases");
                // Reset first, then set true if any purchase lists the id, so a product absent
                // from the list ends up false. An empty list therefore clears the flag.
                SharedPreferences.Editor edit = zk.x().edit();
                edit.putBoolean("com.integrose.good.luck.word.domination.word.cheats.pro", false);
                edit.commit();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ArrayList productIds = ((Purchase) it.next()).a();
                    Iterator it2 = productIds.iterator();
                    while (it2.hasNext()) {
                        if (Intrinsics.areEqual(it2.next(), "com.integrose.good.luck.word.domination.word.cheats.pro")) {
                            SharedPreferences.Editor edit2 = zk.x().edit();
                            edit2.putBoolean("com.integrose.good.luck.word.domination.word.cheats.pro", true);
                            edit2.commit();
                        }
                    }
                }
                // Both lists are refreshed so the dialog shows the rebuilt flag.
                if (activity.purchaseDialog != null) {
                    activity.getProListView().setAdapter(new ProductListAdapter(activity, activity.getProRows().toArray(new String[0][]), zk.x(), 0));
                    activity.getSubscriptionListView().setAdapter(new ProductListAdapter(activity, activity.getSubscriptionRows().toArray(new String[0][]), zk.x(), 1));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(list, "purchases");
                // Same reset-then-set rule as case 4, applied to the subscription flag.
                SharedPreferences.Editor edit3 = zk.x().edit();
                edit3.putBoolean("com.integrose.word.domin.subscription", false);
                edit3.commit();
                // Collects purchaseTime of every subscription purchase; a purchase that lists the
                // id twice adds its time twice, which does not change the maximum.
                ArrayList<Long> dateList = new ArrayList<>();
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    Purchase purchase = (Purchase) it3.next();
                    ArrayList productIds2 = purchase.a();
                    Iterator it4 = productIds2.iterator();
                    while (it4.hasNext()) {
                        if (Intrinsics.areEqual(it4.next(), "com.integrose.word.domin.subscription")) {
                            dateList.add(Long.valueOf(purchase.c.optLong("purchaseTime")));
                            SharedPreferences.Editor edit4 = zk.x().edit();
                            edit4.putBoolean("com.integrose.word.domin.subscription", true);
                            edit4.commit();
                        }
                    }
                }
                // Same expiry rule as in b: the latest purchase time is the start date, and with
                // no subscription purchase the stored expiry is left as it was.
                if (dateList.size() > 0) {
                    Date startdate = new Date(CollectionsKt.maxOrThrow(dateList).longValue());
                    String duration = zk.x().getString("subscriptionDuration_com.integrose.word.domin.subscription", "");
                    SharedPreferences.Editor edit5 = zk.x().edit();
                    edit5.putString("subscriptionExpiry_com.integrose.word.domin.subscription", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(duration != null ? MainActivity.calculateExpiry(duration, startdate) : null));
                    edit5.commit();
                }
                // Rebuilt only while the dialog exists, so the cleared or set subscription flag
                // reaches the open view.
                if (activity.purchaseDialog != null) {
                    activity.getProListView().setAdapter(new ProductListAdapter(activity, activity.getProRows().toArray(new String[0][]), zk.x(), 0));
                    activity.getSubscriptionListView().setAdapter(new ProductListAdapter(activity, activity.getSubscriptionRows().toArray(new String[0][]), zk.x(), 1));
                    return;
                }
                return;
        }
    }
}
