/*
 * Lets a coroutine wait on an OutcomeReceiver callback. Its own AtomicBoolean state makes sure
 * only the first onResult or onError resumes the continuation, and any later callback is ignored.
 */
package net.cyrora.outcome

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationReceiver<R, E : Throwable>(
    val continuation: Continuation<R>
) : AtomicBoolean(false), OutcomeReceiver<R, E> {

    override fun toString() = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"

    override fun onResult(result: R) {
        // compareAndSet succeeds once, so a second callback of either kind cannot resume the
        // continuation again.
        if (compareAndSet(false, true)) {
            continuation.resume(result)
        }
    }

    override fun onError(error: E) {
        if (compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        }
    }
}
