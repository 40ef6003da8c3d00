// Stand-in for the Google ad SDK's flag store under this name; its values are w3.r_2's one store.
package ads.config;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final w3.r_2.Flags values = w3.r_2.d.c;
}
