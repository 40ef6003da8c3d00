// Stand-in for Room's auto-migration spec, named by the code only as a type.
package a4;

public interface c_2 {
}
