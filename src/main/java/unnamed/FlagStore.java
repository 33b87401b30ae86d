package unnamed;

/**
 * Flags stored by position.
 */
public class FlagStore {

    public interface Reader {
        /**
         * The range of valid positions is up to the implementation.
         */
        boolean readFlag(int position);
    }
}
