package cleanwx;

/**
 * Receives an error found at a position of a text being read.
 */
public interface ReportTarget {
    /**
     * Called with where the error starts in the text, how far it runs, and its cause.
     */
    void report(int position, int length, Throwable error);
}
