package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public abstract class CameraCaptureCallbackBase extends CaptureDispatcher {

	@NonNull
	public abstract CaptureDispatcher getDelegate();

	@Override
	public void attachSession(@NonNull final CaptureSession session) {
		this.session = session;
		getDelegate().addCallback(new CaptureCallback() {
			@Override
			public void onSequenceCompleted(@NonNull CaptureSessionBase session, int sequenceId) {
				CameraCaptureCallbackBase.this.onSequenceFinished(sequenceId);

				// the final sequence id detaches this callback from its dispatcher
				if(sequenceId == Integer.MAX_VALUE) ((CaptureDispatcher) session).callbacks.remove(this);
			}
		});

		getDelegate().attachSession(session);
	}

	@Override
	public void onSessionClosed(@NonNull CaptureSession session) {
		getDelegate().onSessionClosed(session);
	}

	@Override
	public void onCaptureStarted(@NonNull CaptureSession session, @NonNull CaptureRequest request) {
		if(needsAttach) {
			attachSession(session);
			needsAttach = false;
		}

		getDelegate().onCaptureStarted(session, request);
	}

	@Override
	public void onCaptureProgressed(@NonNull CaptureSession session, @NonNull CaptureRequest request,
										   @NonNull CaptureResult partialResult) {
		getDelegate().onCaptureProgressed(session, request, partialResult);
	}

	@Override
	public void onCaptureCompleted(@NonNull CaptureSession session, @NonNull CaptureRequest request,
										  @NonNull TotalCaptureResult result) {
		getDelegate().onCaptureCompleted(session, request, result);
	}
}
