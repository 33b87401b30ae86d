package unnamed;

/** The state of a connection or job. */
public interface ConnectionState {
}
