package unnamed;

/** The server side of a service pair. */
public interface ServerInfo {
}
