package net.cyrora.outcome

/**
 * Returns a receiver that resumes the given continuation with the first outcome only.
 */
fun <R, E : Throwable> wrapContinuation(continuation: d8.d_2<R>): ContinuationReceiver<R, E> {
    return ContinuationReceiver(continuation)
}
