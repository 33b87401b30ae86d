package unnamed;

/** When the ad config was last asked for. */
public class AdConfigCache {
    public static long refreshedAt;

    public static void refresh() {
        refreshedAt = System.currentTimeMillis();
    }
}
