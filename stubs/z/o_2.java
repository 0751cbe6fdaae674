// Stand-in for AndroidX's NotificationCompat.BigTextStyle (obfuscated name z.o_2): the big text.
package z;

public class o_2 {
    public CharSequence b;
}
