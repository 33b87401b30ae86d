package unnamed;

/** The callback of a launch flow step. */
public interface FlowCallback {
}
