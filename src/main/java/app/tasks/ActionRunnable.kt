/*
 * Runs one of several actions on a single target object, chosen by kind, casting target to the
 * type that branch expects. Kind 0 resets an InvalidationTracker under its two locks. Kind 2
 * checks each element under an activity's root view for s2.e. Any other kind calls updateStatus(2)
 * on a SplashActivity. The caller must pair each kind with a target of the matching type, or the
 * cast throws ClassCastException.
 */
package app.tasks

import android.app.Activity
import android.view.View
import androidx.room.InvalidationTracker
import androidx.room.TransactionExecutor
import com.flixvpn.activities.SplashActivity
import java.util.Arrays

class ActionRunnable(

    val kind: Int,

    val target: Any?

) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val tracker = target as InvalidationTracker
                // Locks are taken as tracker.lock, then observedTables; other code holding both
                // should keep this order to avoid deadlock.
                synchronized(tracker.lock) {
                    // Cleared while tracker.lock is held, so this write and the table reset below
                    // happen as one step for other holders of that lock.
                    tracker.initialized = false
                    val observedTables = tracker.observedTables
                    synchronized(observedTables) {
                        // Every per-table state is set to false, and needsSync is raised, before
                        // the inner lock is released.
                        Arrays.fill(observedTables.states, false)
                        observedTables.needsSync = true
                    }

                }
            }
            1 -> {
                val executor = target as TransactionExecutor
                throw NullPointerException()
            }
            2 -> {
                val scanner = target as s2.e
                // The whole branch is skipped when y2.a_2.b returns true for the s2.e class.
                if (!y2.a_2.b(s2.e::class.java)) {
                    try {
                        try {
                            val rootView: View? = o2.e.b(scanner.p.get())
                            val activity: Activity? = scanner.p.get()
                            // Root view and activity come from two separate p.get() calls, and the
                            // walk runs only if both are non-null.
                            if (rootView != null && activity != null) {
                                for (element in s2.c_2.a(rootView)) {
                                    val next = element as View
                                    if (k2.d_2.b(next)) {
                                        continue
                                    }
                                    val a3 = s2.c_2.d(next)
                                    // Only values of length 1 to 300 are passed on: an empty one
                                    // or one of 301 characters is skipped.
                                    if (a3.isNotEmpty() && a3.length <= 300) {
                                        s2.g_2.a_2.b(next, rootView, activity.localClassName)
                                    }
                                }
                            }
                        } catch (throwable: Exception) {
                        }
                    } catch (e: Throwable) {
                        // Only throwables that are not Exceptions, such as Errors, reach this
                        // handler, because the inner catch takes every Exception.
                        y2.a_2.a(s2.e::class.java, e)
                    }
                }
            }
            else -> {
                val splash = target as SplashActivity
                splash.updateStatus(2)
            }
        }
    }

}
