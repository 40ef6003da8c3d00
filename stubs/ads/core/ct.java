// Stand-in for the Google ad SDK's mediation adapter creator, under the name the code calls.
package ads.core;

public final class ct {
}
