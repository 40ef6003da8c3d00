// Stand-in for AndroidX's lifecycle owner, under the name the code calls.
package androidx.lifecycle;

public interface j_2 {
}
