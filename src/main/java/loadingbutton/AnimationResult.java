/*
 * The outcome handed to a loading button's end-of-animation callback.
 */
package loadingbutton;

public enum AnimationResult {
    SUCCESSFUL,
    FAILED
}
