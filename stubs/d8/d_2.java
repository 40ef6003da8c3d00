// Stand-in for the Kotlin runtime's Continuation, under the name the code calls; c resumes it with a value or a failed Result.
package d8;

public interface d_2<T> {
    void c(Object result);
}
