// Stand-in for Google Mobile Ads' user-earned-reward listener, under the name the code calls.
package p3;

public interface m_2 {
    void f();
}
