package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Receives the capture events of a camera session and tells its callbacks of each finished
 * capture sequence. A callback may take itself off the list while it is being told.
 */
@RequiresApi(21)
public abstract class CaptureDispatcher implements CaptureSessionBase {

    /**
     * Copy-on-write, so a callback may remove itself while being told without an exception.
     * Removal takes effect from the next sequence, because the loop runs over a snapshot.
     */
    public final List<CaptureCallback> callbacks = new CopyOnWriteArrayList<>();
    public CaptureSession session;
    /** Whether the next capture start attaches the session first. */
    public boolean needsAttach = true;

    public void addCallback(@NonNull CaptureCallback callback) {
        // No duplicates: a callback already on the list is not added again.
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void attachSession(@NonNull CaptureSession session) {
        this.session = session;
    }

    public void onSessionClosed(@NonNull CaptureSession session) {
        // Clears the held session, whichever session was passed.
        this.session = null;
    }

    public void onCaptureStarted(@NonNull CaptureSession session, @NonNull CaptureRequest request) {
    }

    public void onCaptureProgressed(@NonNull CaptureSession session, @NonNull CaptureRequest request,
                                    @NonNull CaptureResult partialResult) {
    }

    public void onCaptureCompleted(@NonNull CaptureSession session, @NonNull CaptureRequest request,
                                   @NonNull TotalCaptureResult result) {
    }

    public void onSequenceFinished(int sequenceId) {
        // Each callback gets this dispatcher as the session, in the order the callbacks were
        // added.
        for (CaptureCallback callback : callbacks) callback.onSequenceCompleted(this, sequenceId);
    }
}
