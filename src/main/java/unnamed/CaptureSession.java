package unnamed;

/** A camera capture session that capture events come from. */
public interface CaptureSession {
}
