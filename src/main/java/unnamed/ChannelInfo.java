package unnamed;

/** The channel side of a service pair. */
public interface ChannelInfo {
}
