// Stand-in for Google Play Billing's ProductDetails.PricingPhase.
package i2;

public final class i_2 {
    public final String a; // formatted price
    public final String b; // ISO 8601 billing period

    public i_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
