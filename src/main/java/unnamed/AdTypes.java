package unnamed;

/** The ad types the SDK's client listener is set up with. */
public class AdTypes {
    /**
     * One shared default instance; it carries no settings of its own.
     */
    public static final AdTypes DEFAULT = new AdTypes();
}
