// Stand-in for Google Play Billing's ProductDetailsResponseListener.
package i2;

import java.util.ArrayList;

public interface l_2 {
    void a(g_2 billingResult, ArrayList productDetails);
}
