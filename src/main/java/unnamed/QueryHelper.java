package unnamed;

/**
 * Text matching for queries.
 */
public class QueryHelper {

    /** Whether text holds part at offset. */
    public static boolean matches(String text, String part, boolean ignoreCase, int offset) {
        // An out-of-range offset returns false instead of throwing; ("abc", "bc", false, 1) is
        // true.
        return text.regionMatches(ignoreCase, offset, part, 0, part.length());
    }
}
