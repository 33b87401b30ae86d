package unnamed;

/** Something that reports finished capture sequences to its callbacks. */
public interface CaptureSessionBase {
}
