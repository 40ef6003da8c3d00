package net.cyrora.outcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import z7.j_2;

public class OutcomeTest {

    @Test
    public void onlyTheFirstOutcomeResumesTheContinuation() {
        List<Object> resumed = new ArrayList<>();
        ContinuationReceiver<String, Exception> receiver = OutcomeReceiversKt.wrapContinuation(resumed::add);
        receiver.onResult("first");
        receiver.onError(new Exception("late"));
        receiver.onResult("second");
        assertEquals(List.of("first"), resumed);
        assertEquals("ContinuationOutcomeReceiver(outcomeReceived = true)", receiver.toString());
    }

    @Test
    public void anErrorResumesWithAFailedResult() {
        List<Object> resumed = new ArrayList<>();
        ContinuationReceiver<String, Exception> receiver = OutcomeReceiversKt.wrapContinuation(resumed::add);
        Exception error = new Exception("refused");
        receiver.onError(error);
        receiver.onResult("after");
        assertEquals(1, resumed.size());
        assertSame(error, ((j_2) resumed.get(0)).exception);
    }
}
