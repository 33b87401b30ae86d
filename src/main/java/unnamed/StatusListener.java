package unnamed;

/** Told of the SDK's status changes. */
public interface StatusListener {
}
