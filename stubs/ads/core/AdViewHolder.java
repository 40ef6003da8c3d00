// Stand-in for the Google ad SDK's holder of an ad view.
package ads.core;

public class AdViewHolder {
    public final Object view;

    public AdViewHolder(Object view) { this.view = view; }
}
