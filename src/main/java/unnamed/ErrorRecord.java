package unnamed;

/** A content that could not be read, and why. */
public class ErrorRecord {
    /**
     * Both may be null; ErrorReporter then prints the text "null".
     */
    public String content;
    public String message;
}
