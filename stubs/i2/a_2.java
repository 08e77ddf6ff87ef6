// Stand-in for Google Play Billing's AcknowledgePurchaseParams.
package i2;

public final class a_2 {
    public String b; // purchase token
}
