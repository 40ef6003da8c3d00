// Stand-in for Google Mobile Ads' initialization listener, under the name the code calls.
package u3;

public interface b_2 {
    void a();
}
