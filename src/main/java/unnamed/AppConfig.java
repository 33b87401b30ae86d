package unnamed;

/**
 * The app's settings for the SDK: what the privacy flow and the logs read, and where the app's
 * server is (its base URL is a setting, see CommonHelper.getBaseUrl).
 */
public class AppConfig {
    public String[] channelBlacklist;
    public int restrictLevel;
    public boolean logEnabled;
    public boolean showAd;

    public boolean shouldShowAd() {
        return showAd;
    }

    /**
     * Plain concatenation: no slash is added between the base URL and the path.
     */
    public static String getUrl(String path) {
        return CommonHelper.INSTANCE.getBaseUrl() + path;
    }

    /**
     * Only builds the request; nothing is sent here.
     */
    public static JsonNetRequest.Api createRequest(String url) {
        return new JsonNetRequest.Api(url);
    }
}
