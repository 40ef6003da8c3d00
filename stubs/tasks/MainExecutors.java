// Stand-in for the Play Core task library's executors: the main-thread one.
package tasks;

import ads.core.MainThreadExecutor;

public final class MainExecutors {
    public static final MainThreadExecutor mainThread = new MainThreadExecutor();
}
