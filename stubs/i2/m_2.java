// Stand-in for Google Play Billing's purchases listeners: b the purchases update, c the purchases query response.
package i2;

import java.util.List;

public interface m_2 {
    void b(g_2 billingResult, List purchases);

    void c(g_2 billingResult, List purchases);
}
