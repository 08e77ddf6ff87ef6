/*
 * Starts MainActivity in Robolectric, clicks the pro button to create the purchase dialog, and
 * prints every row of both lists as "label: status". It asserts nothing, so it passes whatever the
 * rows show. Without the click, the list getters would throw because purchaseDialog would still be
 * null.
 */
package com.integrose.good.luck.word.domination.word.cheats;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric (the Android host here), taps Pro and prints each row of the purchase dialog. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void run() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.pro_button).performClick();
        print(activity.getProListView());
        print(activity.getSubscriptionListView());
    }

    private static void print(ListView list) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            System.out.println(((TextView) row.findViewById(android.R.id.text1)).getText() + ": "
                    + ((TextView) row.findViewById(android.R.id.text2)).getText());
        }
    }
}
