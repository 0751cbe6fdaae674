// Stand-in for Google Play Billing's fixed billing results (obfuscated name b2.s_2).
package b2;

public final class s_2 {
    public static final e_2 b = result(-2, "Client does not support acknowledging purchases.");
    public static final e_2 c = result(2, "Billing service unavailable on device.");
    public static final e_2 d = result(5, "Client is already in the process of connecting to billing service.");
    public static final e_2 e = result(5, "Invalid product type.");
    public static final e_2 f = result(-2, "Client does not support extra params.");
    public static final e_2 g = result(5, "Invalid purchase token.");
    public static final e_2 h = result(6, "An internal error occurred.");
    public static final e_2 i = result(0, "");
    public static final e_2 j = result(-1, "Service connection is disconnected.");
    public static final e_2 k = result(-3, "Timeout communicating with service.");
    public static final e_2 l = result(-2, "Client does not support subscriptions.");
    public static final e_2 m = result(-2, "Client does not support multi-item purchases.");
    public static final e_2 n = result(-2, "Client does not support offer id token.");
    public static final e_2 o = result(-2, "Client does not support ProductDetails.");

    private s_2() {
    }

    private static e_2 result(int code, String message) {
        e_2 builder = e_2.b();
        builder.b = code;
        builder.c = message;
        return builder.a();
    }
}
