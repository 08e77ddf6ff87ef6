// Stand-in for Google Play Billing's log event factory.
package z5;

public final class g_2 {
    public static String x(int reason, int operation, i2.g_2 result) {
        return "billing event " + reason + ", operation " + operation + ", response " + result.b;
    }
}
