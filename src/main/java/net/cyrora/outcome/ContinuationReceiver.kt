package net.cyrora.outcome

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean

class ContinuationReceiver<R, E : Throwable>(
    val continuation: d8.d_2<R>
) : AtomicBoolean(false), OutcomeReceiver<R, E> {

    override fun toString() = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"

    override fun onResult(result: R) {
        // The atomic flag lets only the first outcome through; any later result or error is
        // dropped, so the continuation resumes at most once.
        if (compareAndSet(false, true)) {
            continuation.c(result)
        }
    }

    override fun onError(error: E) {
        if (compareAndSet(false, true)) {
            continuation.c(z7.j_2.a(error))
        }
    }
}
