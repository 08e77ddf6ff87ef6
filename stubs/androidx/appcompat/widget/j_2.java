// Stand-in for Google Play Billing's timeout task (kind 12): answers an acknowledge that did not finish in time.
package androidx.appcompat.widget;

public final class j_2 implements Runnable {
    private final i2.b_2 a;
    private final i2.e_2 b;

    public j_2(i2.b_2 a, i2.e_2 b, int kind) {
        this.a = a;
        this.b = b;
    }

    public void run() {
        i2.g_2 result = new i2.g_2(-3); // SERVICE_TIMEOUT
        a.f.l(z5.g_2.x(24, 3, result));
        b.a(result);
    }
}
