/*
 * Checks that CameraCaptureCallbackBase relays capture events to the dispatcher returned by
 * getDelegate, and that the dispatcher drops callbacks after the final sequence. The delegate
 * subclass logs each event together with whether it received the same session object, plus one
 * attach entry when a session is attached. Requests and results are passed as null, so only
 * session identity is checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CameraCaptureCallbackBaseTest {

    private final List<String> events = new ArrayList<>();
    private final CaptureSession session = new CaptureSession() {
    };

    /**
     * Logs session identity per event; attachSession still calls super, so delegate.session gets
     * set.
     */
    private final CaptureDispatcher delegate = new CaptureDispatcher() {
        @Override
        public void attachSession(CaptureSession s) {
            super.attachSession(s);
            events.add("attach");
        }

        @Override
        public void onSessionClosed(CaptureSession s) {
            events.add("closed " + (s == session));
        }

        @Override
        public void onCaptureStarted(CaptureSession s, CaptureRequest request) {
            events.add("started " + (s == session));
        }

        @Override
        public void onCaptureProgressed(CaptureSession s, CaptureRequest request, CaptureResult partial) {
            events.add("progressed " + (s == session));
        }

        @Override
        public void onCaptureCompleted(CaptureSession s, CaptureRequest request, TotalCaptureResult result) {
            events.add("completed " + (s == session));
        }
    };

    private final CameraCaptureCallbackBase relay = new CameraCaptureCallbackBase() {
        @Override
        public CaptureDispatcher getDelegate() {
            return delegate;
        }
    };

    @Test
    public void relaysCaptureEventsAndDetachesOnTheFinalSequence() {
        relay.onCaptureStarted(session, null);
        relay.onCaptureStarted(session, null);
        relay.onCaptureProgressed(session, null, null);
        relay.onCaptureCompleted(session, null, null);
        relay.onSessionClosed(session);
        // attach comes first and appears only once, though onCaptureStarted was called twice.
        assertEquals(Arrays.asList("attach", "started true", "started true", "progressed true",
                "completed true", "closed true"), events);
        assertSame(session, delegate.session);
        // One callback is already registered before the test adds its own.
        assertEquals(1, delegate.callbacks.size());

        List<String> finished = new ArrayList<>();
        // The callback records whether its source is the relay itself, followed by the sequence
        // id.
        relay.addCallback((source, id) -> finished.add((source == relay) + " " + id));
        // Sequence 3 reaches the added callback; Integer.MAX_VALUE reaches it too and empties the
        // callback list, so sequence 4 reaches nobody.
        delegate.onSequenceFinished(3);
        delegate.onSequenceFinished(Integer.MAX_VALUE);
        assertTrue(delegate.callbacks.isEmpty());
        delegate.onSequenceFinished(4);
        assertEquals(Arrays.asList("true 3", "true " + Integer.MAX_VALUE), finished);
    }
}
