// Stand-in for the string helper the code calls under this name: joins a prefix and a number.
package androidx.appcompat.widget;

public final class n0_2 {
    public static String b(String prefix, int value) { return prefix + value; }
}
