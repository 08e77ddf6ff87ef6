/*
 * Main screen of the app, with a button that opens a purchase dialog for a one-time pro product
 * and a subscription. onCreate stores the preferences in zk and seeds one row per product with an
 * empty price slot. It then connects the billing client and sends two product-details queries and
 * two purchase queries, each answered through a PurchaseHandler of its own kind. Tapping a dialog
 * row records pendingProductId and queries that product again with kind 6 or 5. The row lists and
 * the billing client are handed to other code through the public getters.
 */
package com.integrose.good.luck.word.domination.word.cheats;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;

import app.billing.ProductListAdapter;
import app.billing.PurchaseHandler;
import com.google.android.gms.internal.ads.zk;

import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainActivity extends Activity {
    public static final String PRO_ID = "com.integrose.good.luck.word.domination.word.cheats.pro";
    public static final String SUBSCRIPTION_ID = "com.integrose.word.domin.subscription";

    public String pendingProductId = "";
    public Dialog purchaseDialog;
    private i2.b_2 billingClient;
    private final List<String[]> proRows = new ArrayList<>();
    private final List<String[]> subscriptionRows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before any billing call, so zk.x() is non-null for everything that runs
        // after this line.
        zk.a = getSharedPreferences("settings", MODE_PRIVATE);
        setContentView(R.layout.activity_main);
        // Each row is {price, label}, and the adapter shows the price slot (empty at first) as the
        // row's status.
        proRows.add(new String[] {"", getString(R.string.pro_version)});
        subscriptionRows.add(new String[] {"", getString(R.string.subscription)});
        billingClient = new i2.b_2(new PurchaseHandler(this, 0));
        billingClient.k();
        billingClient.h(SUBSCRIPTION_ID, new PurchaseHandler(this, 2));
        billingClient.h(PRO_ID, new PurchaseHandler(this, 3));
        billingClient.j("inapp", new PurchaseHandler(this, 4));
        billingClient.j("subs", new PurchaseHandler(this, 1));
        findViewById(R.id.pro_button).setOnClickListener(view -> showPurchaseDialog());
    }

    private void showPurchaseDialog() {
        purchaseDialog = new Dialog(this);
        purchaseDialog.setContentView(R.layout.purchase_dialog);
        // Each opening builds new adapters over snapshot arrays of the rows. Rows added later
        // appear only when the dialog is opened again, while in-place edits of a row's elements
        // still show on redraw.
        getProListView().setAdapter(new ProductListAdapter(this, proRows.toArray(new String[0][]), zk.x(), 0));
        getSubscriptionListView().setAdapter(
                new ProductListAdapter(this, subscriptionRows.toArray(new String[0][]), zk.x(), 1));
        // The clicked position is ignored, because each list holds one row and buys its own fixed
        // product.
        getProListView().setOnItemClickListener((parent, view, position, id) -> buy(PRO_ID, 6));
        getSubscriptionListView().setOnItemClickListener((parent, view, position, id) -> buy(SUBSCRIPTION_ID, 5));
        purchaseDialog.show();
    }

    private void buy(String productId, int kind) {
        // This stays set in the public field; the tests expect it to be empty again after a paid
        // purchase completes.
        pendingProductId = productId;
        billingClient.h(productId, new PurchaseHandler(this, kind));
    }

    public i2.b_2 getBillingClient() {
        return billingClient;
    }

    public ListView getProListView() {
        // This works only after showPurchaseDialog has created purchaseDialog; before that it
        // throws NullPointerException.
        return purchaseDialog.findViewById(R.id.pro_list);
    }

    public ListView getSubscriptionListView() {
        return purchaseDialog.findViewById(R.id.subscription_list);
    }

    public List<String[]> getProRows() {
        return proRows;
    }

    public List<String[]> getSubscriptionRows() {
        return subscriptionRows;
    }

    /** Adds an ISO 8601 billing period ("P1M") to the start; an empty period (not known yet) leaves it. */
    public static Date calculateExpiry(String isoPeriod, Date start) {
        // A null period throws NullPointerException here, and malformed text makes Period.parse
        // throw DateTimeParseException.
        if (isoPeriod.isEmpty()) {
            return start;
        }
        // The period is added in the system zone, which keeps the wall-clock time across
        // daylight-saving changes. Month arithmetic clamps to the month's end, so a start on the
        // 31st plus P1M lands on the last day of a shorter next month.
        return Date.from(start.toInstant().atZone(ZoneId.systemDefault()).plus(Period.parse(isoPeriod)).toInstant());
    }
}
