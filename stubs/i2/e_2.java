// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener.
package i2;

public interface e_2 {
    void a(g_2 billingResult);
}
