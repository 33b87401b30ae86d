package unnamed;

/**
 * The app's string hider. Hidden text is not part of this code: each call hands its argument back
 * unchanged.
 */
public class StringDecoder {

    /**
     * Returns the argument itself, so null in gives null out.
     */
    public static String decode(String value) {
        return value;
    }

    public static String decrypt(String value) {
        return value;
    }
}
