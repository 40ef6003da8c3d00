// Stand-in for Room's open-helper names, under the names the code calls: c_3 is its factory type.
package g1;

public final class c_2 {
    public interface c_3 {
    }
}
