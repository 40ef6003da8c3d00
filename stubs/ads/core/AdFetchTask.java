// Stand-in for the Google ad SDK's ad fetch task: the owner whose callback takes fetch errors.
package ads.core;

public class AdFetchTask {
    public final AdLoaderTask.Link owner;

    public AdFetchTask(AdLoaderTask.Link owner) { this.owner = owner; }
}
