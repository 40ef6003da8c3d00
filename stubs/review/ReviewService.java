// Stand-in for the Play Store's review service connection: runs review requests off the main thread; none is bound unless a test registers one.
package review;

import tasks.TaskSource;

public final class ReviewService {
    // Registered by a test's own call only: a plain device here has no review service.
    public static ReviewService registered;

    public void submit(final RequestReviewTask request, TaskSource source) {
        new Thread(request).start();
    }
}
