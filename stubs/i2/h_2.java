// Stand-in for Google Play Billing's ProductDetails.OneTimePurchaseOfferDetails.
package i2;

public final class h_2 {
    public final String a; // formatted price
    public final String b; // offer token

    public h_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
