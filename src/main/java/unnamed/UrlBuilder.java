package unnamed;

/** Builds the app server's URLs from the base URL setting. */
public class UrlBuilder {
    /**
     * Adds nothing itself; the whole URL comes from AppConfig.
     */
    public String buildUrl(String path) {
        return AppConfig.getUrl(path);
    }
}
