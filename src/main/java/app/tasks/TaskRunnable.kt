/*
 * Runs one of several small tasks picked by kind, with first and second cast to the types that
 * branch expects. Kind 1 forwards an access-token pair and an app event to
 * com.facebook.appevents.k_2.a behind a y2.a_2 guard. Kind 2 passes two strings with an empty
 * float array to s2.g_2.a_2.c. Other kinds call a Callable and pass either its result or its
 * exception to the callback's owner.
 */
package app.tasks

import java.util.concurrent.Callable

class TaskRunnable(

    val first: Any?,

    val kind: Int,

    val second: Any?

) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                first as Runnable
                com.facebook.appevents.o.a(second)
                // The owning executor reference is absent here, so the command is never run.
                throw NullPointerException()
            }

            1 -> {
                val accessTokenAppId = first as com.facebook.appevents.AccessTokenAppIdPair
                val appEvent = second as com.facebook.appevents.AppEvent
                // Skipped when y2.a_2.b returns true for AppEventQueue. A Throwable thrown by the
                // forwarded call is passed to y2.a_2.a instead of leaving run.
                if (!y2.a_2.b(com.facebook.appevents.AppEventQueue::class.java)) {
                    try {
                        com.facebook.appevents.k_2.a(accessTokenAppId, appEvent)
                    } catch (throwable: Throwable) {
                        y2.a_2.a(com.facebook.appevents.AppEventQueue::class.java, throwable)
                    }
                }
            }

            2 -> {
                val queriedEvent = first as String
                val buttonText = second as String
                // An empty array of length 0 is passed as the third argument.
                s2.g_2.a_2.c(queriedEvent, buttonText, FloatArray(0))

            }

            else -> {
                val callable = first as Callable<*>
                val callback = second as d7.j_2.b_2
                try {
                    // l is called inside the try, so an Exception thrown by l itself is also
                    // passed to m. Errors from call are not caught and leave run.
                    val result = callable.call()
                    val completion = callback as d7.j_2.a
                    completion.owner.l(result)
                } catch (e: Exception) {
                    val completion = callback as d7.j_2.a
                    completion.owner.m(e)
                }
            }
        }
    }
}
