// Stand-in for OkHttp's event listener, named by the code only as a type.
package x8;

public class r_2 {
}
