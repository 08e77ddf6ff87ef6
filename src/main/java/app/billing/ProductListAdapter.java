/*
 * Builds each row of the purchase dialog's two lists from a two-element String array, putting
 * row[1] in the first text line and a status in the second. The status is row[0], normally the
 * price, unless the shared preferences mark the product as bought. Kind 0 reads the pro flag, and
 * kind 1 reads the subscription flag together with its stored expiry text. The preferences are
 * read again on every getView call, so a redraw after a purchase shows the new state.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.integrose.good.luck.word.domination.word.cheats.MainActivity;
import com.integrose.good.luck.word.domination.word.cheats.R;

/** Rows of the purchase dialog: label, then the price text (row[0]) or that the product is owned. kind 0 pro, 1 subscription. */
public final class ProductListAdapter extends ArrayAdapter<String[]> {
    private final SharedPreferences prefs;
    private final int kind;

    public ProductListAdapter(Context context, String[][] rows, SharedPreferences prefs, int kind) {
        // Passing text1 as the field id makes super.getView fill it with the array's toString
        // text, so getView overwrites both text views afterwards.
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, rows);
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        String[] row = getItem(position);
        String status = row[0];
        if (kind == 0 && prefs.getBoolean(MainActivity.PRO_ID, false)) {
            status = getContext().getString(R.string.owned);
        } else if (kind == 1 && prefs.getBoolean(MainActivity.SUBSCRIPTION_ID, false)) {
            // A missing expiry entry gives empty text after the owned_until wording, not an error.
            status = getContext().getString(R.string.owned_until,
                    prefs.getString("subscriptionExpiry_" + MainActivity.SUBSCRIPTION_ID, ""));
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(row[1]);
        ((TextView) view.findViewById(android.R.id.text2)).setText(status);
        return view;
    }
}
