/*
 * Wraps a continuation in a ContinuationReceiver so it can be passed wherever an OutcomeReceiver
 * is expected.
 */
package net.cyrora.outcome

import kotlin.coroutines.Continuation

fun <R, E : Throwable> wrapContinuation(continuation: Continuation<R>): ContinuationReceiver<R, E> {
    return ContinuationReceiver(continuation)
}
