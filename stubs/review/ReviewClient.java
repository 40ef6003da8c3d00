// Stand-in for the Play in-app review client: its package, its logger and the review service when one can be bound.
package review;

import android.content.Context;

import ads.core.Logger;

public final class ReviewClient {
    public static final Logger logger = new Logger("ReviewService");
    public final String packageName;
    public final ReviewService service;

    public ReviewClient(Context context) {
        this.packageName = context.getPackageName();
        this.service = ReviewService.registered;
    }
}
