package unnamed;

/** Device values the SDK learns at start (id, model, app version, push token). */
public class DeviceParams {
    public String deviceId;
    public String deviceModel;
    public String appVersion;
    public String token;

    /**
     * Null until the push token has been set.
     */
    public String getToken() {
        return token;
    }
}
