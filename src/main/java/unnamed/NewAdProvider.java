package unnamed;

/** The new ad source. */
public class NewAdProvider implements AdProvider {
}
