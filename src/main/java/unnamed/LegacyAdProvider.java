package unnamed;

/** The legacy ad source. */
public class LegacyAdProvider implements AdProvider {
}
