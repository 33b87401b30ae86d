/*
 * Checks that handleCoroutineException passes an error to every CoroutineExceptionHandler found
 * through the service loader. It also checks that a handler's failure is reported to the current
 * thread's uncaught-exception handler. Two handlers are registered: one records the error and one
 * throws. The active flag limits both to this test's call, and the thread's previous uncaught
 * handler is restored in finally.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import org.junit.Test;

public class CoroutineExceptionsKtTest {

    /**
     * Static so that handler instances made by the service loader write where the test reads.
     */
    static final List<Throwable> handled = new ArrayList<>();
    /** The handlers act only in this test's own call. */
    static volatile boolean active;

    /** Listed in META-INF/services: takes the error. */
    public static class RecordingHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public RecordingHandler() {
            // Registers under the CoroutineExceptionHandler key so a context finds the element as
            // that handler.
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            if (active) handled.add(exception);
        }
    }

    /** Listed in META-INF/services: fails. */
    public static class FailingHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public FailingHandler() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            if (active) throw new IllegalStateException("handler failed");
        }
    }

    @Test
    public void everyHandlerGetsTheErrorAndFailuresReachTheUncaughtHandler() {
        List<Throwable> uncaught = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        // Uncaught errors go to a list instead of the default handler, so the test can count them.
        thread.setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        Exception error = new Exception("boom");
        active = true;
        try {
            CoroutineExceptionsKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, error);
        } finally {
            active = false;
            thread.setUncaughtExceptionHandler(previous);
        }

        // Two handlers are loaded and one error is recorded. Two uncaught reports follow: first a
        // RuntimeException that wraps the handler's failure with the original error suppressed,
        // then the original error itself.
        assertEquals(2, CoroutineExceptionsKt.exceptionHandlers.size());
        assertEquals(1, handled.size());
        assertSame(error, handled.get(0));
        assertEquals(2, uncaught.size());
        Throwable failure = uncaught.get(0);
        assertEquals(RuntimeException.class, failure.getClass());
        assertEquals("handler failed", failure.getCause().getMessage());
        assertArrayEquals(new Throwable[] {error}, failure.getSuppressed());
        assertSame(error, uncaught.get(1));
    }
}
