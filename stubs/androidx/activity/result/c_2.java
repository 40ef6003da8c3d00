// Stand-in for the Play billing library's abstract client, under the short name the code calls.
package androidx.activity.result;

public abstract class c_2 {
}
