package unnamed;

import androidx.annotation.NonNull;

/** Told when a capture sequence has finished. */
public interface CaptureCallback {

    /**
     * session is the dispatcher that reports, not the camera session.
     */
    void onSequenceCompleted(@NonNull CaptureSessionBase session, int sequenceId);
}
