// Stand-in for AndroidX's saved-state registry an owner holds, named by the code only as a type.
package androidx.savedstate;

public class SavedStateRegistry {
}
