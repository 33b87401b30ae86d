package unnamed;

/** Paths on the config server that reports go to. */
public class ReportTargets {
    /**
     * A relative path, with no leading slash or host part.
     */
    public static final String algStrategy = "ad/algStrategy/report";
}
