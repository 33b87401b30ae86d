package unnamed;

/** The source that ads are provided from. */
public interface AdProvider {
}
