package unnamed;

/** The ad styles the SDK's style listener is set up with. */
public class AdStyles {
    /**
     * One shared default instance; it carries no settings of its own.
     */
    public static final AdStyles DEFAULT = new AdStyles();
}
