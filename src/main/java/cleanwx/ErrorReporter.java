package cleanwx;

/**
 * Hands an error at a position of a text to the target that reports it.
 */
public class ErrorReporter {

    /**
     * Position and length go to the target unchanged; only the target decides how the error is
     * shown.
     */
    public static void report(ReportTarget target, int position, int length, Throwable error) {
        target.report(position, length, error);
    }
}
