// Stand-in for Google Play Billing's BillingResult: the response code of a billing call.
package i2;

public final class g_2 {
    /**
     * Holds only the response code, unlike the library's BillingResult, which also carries a debug
     * message.
     */
    public final int b;

    public g_2(int b) {
        this.b = b;
    }
}
