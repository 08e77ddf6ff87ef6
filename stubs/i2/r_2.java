// Stand-in for Google Play Billing's shared results, with the library's response codes.
package i2;

public final class r_2 {
    public static final g_2 a = new g_2(0); // OK
    public static final g_2 b = new g_2(-2); // FEATURE_NOT_SUPPORTED
    public static final g_2 g = new g_2(5); // DEVELOPER_ERROR
    public static final g_2 j = new g_2(-1); // SERVICE_DISCONNECTED
}
