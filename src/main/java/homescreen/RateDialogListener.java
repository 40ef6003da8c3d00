/*
 * Handles the rate button of the rating dialog. For non-premium users it sets the reward flag that
 * PromoRatingClaimListener later clears, then asks the in-app review service for a review. Either
 * branch ends with a PendingTask, and a ReviewCompleteListener is attached to it on the main
 * thread executor.
 */
package homescreen;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.flixvpn.fragments.HomeFragment;

import ads.core.Logger;
import ads.core.MainThreadExecutor;

import app.billing2.BillingManager;

import review.RequestReviewTask;
import review.ReviewClient;
import review.ReviewUnavailableException;

import tasks.CompleteListenerEntry;
import tasks.MainExecutors;
import tasks.PendingTask;
import tasks.TaskSource;

public final class RateDialogListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;
    public final SharedPreferences prefs;

    public RateDialogListener(HomeFragment fragment, SharedPreferences prefs) {
        this.fragment = fragment;
        this.prefs = prefs;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        if (!BillingManager.isPremium()) {
            this.prefs.edit().putBoolean("rate_app_reward", true).apply();
        }
        dialog.dismiss();
        Context context = this.fragment.getActivity();
        Context applicationContext = context.getApplicationContext();
        // The application context is preferred. The activity is used only when
        // getApplicationContext() returns null.
        Context reviewContext = applicationContext != null ? applicationContext : context;
        ReviewClient reviewClient = new ReviewClient(reviewContext);
        Logger logger = ReviewClient.logger;
        logger.info("requestInAppReview (%s)", reviewClient.packageName);
        PendingTask task;
        if (reviewClient.service == null) {
            logger.error("Play Store app is either not installed or not the official version");
            // No review service: the task fails at once
            ReviewUnavailableException exception = new ReviewUnavailableException();
            task = new PendingTask<>();
            // Completion is set once under the task's lock, and the check keeps a finished task
            // from being completed a second time.
            synchronized (task.lock) {
                if (task.complete) {
                    throw new IllegalStateException("Task is already complete");
                }
                task.complete = true;
                task.exception = exception;
            }
            // Listeners added after this flush are reached through flushIfComplete below.
            task.listeners.flush(task);
        } else {
            TaskSource source = new TaskSource();
            // The same source is passed twice to RequestReviewTask and also to submit. The task
            // kept is the one that source owns.
            reviewClient.service.submit(new RequestReviewTask(reviewClient, source, source), source);
            task = source.task;
        }
        ReviewCompleteListener completeListener = new ReviewCompleteListener(this.fragment);
        MainThreadExecutor executor = MainExecutors.mainThread;
        task.listeners.add(new CompleteListenerEntry(executor, completeListener));
        // The listener may be added after the task is already complete, so this call delivers to
        // it at once instead of waiting for a completion that has passed.
        task.flushIfComplete();
    }
}
