/*
 * Plain JUnit tests of OutcomeReceiversKt.wrapContinuation, which turns a Kotlin Continuation into
 * a ContinuationReceiver. The first onResult or onError resumes the continuation, and any later
 * call is dropped. collect records every argument passed to resumeWith, so the length of its list
 * counts the resumes.
 */
package net.cyrora.outcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class OutcomeTest {

    // A continuation that keeps each result it is resumed with (a value, or a failed Result).
    private static Continuation<String> collect(List<Object> resumed) {
        // On the JVM, resumeWith takes Object: a success arrives as the plain value, and a failure
        // as a kotlin.Result.Failure holding the exception.
        return new Continuation<String>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.add(result);
            }
        };
    }

    @Test
    public void onlyTheFirstOutcomeResumesTheContinuation() {
        List<Object> resumed = new ArrayList<>();
        ContinuationReceiver<String, Exception> receiver = OutcomeReceiversKt.wrapContinuation(collect(resumed));
        receiver.onResult("first");
        receiver.onError(new Exception("late"));
        receiver.onResult("second");
        // Only the first call got through: the later error and the second value never reached the
        // continuation.
        assertEquals(List.of("first"), resumed);
        // toString reports that an outcome has been received.
        assertEquals("ContinuationOutcomeReceiver(outcomeReceived = true)", receiver.toString());
    }

    @Test
    public void anErrorResumesWithAFailedResult() {
        List<Object> resumed = new ArrayList<>();
        ContinuationReceiver<String, Exception> receiver = OutcomeReceiversKt.wrapContinuation(collect(resumed));
        Exception error = new Exception("refused");
        receiver.onError(error);
        receiver.onResult("after");
        assertEquals(1, resumed.size());
        // The failure carries the very exception passed to onError, not a wrapper around it.
        assertSame(error, ((Result.Failure) resumed.get(0)).exception);
    }
}
