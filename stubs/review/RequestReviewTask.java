// Stand-in for the Play in-app review request: asks the service for a review flow and completes the source with it.
package review;

import tasks.TaskSource;

public final class RequestReviewTask implements Runnable {
    final ReviewClient client;
    final TaskSource source;

    public RequestReviewTask(ReviewClient client, TaskSource source, TaskSource callbackSource) {
        this.client = client;
        this.source = source;
    }

    @Override
    public void run() {
        this.source.setResult("review flow for " + this.client.packageName);
    }
}
