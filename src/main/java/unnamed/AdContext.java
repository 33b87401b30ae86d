package unnamed;

import com.xiang.yun.major.adcore.core.XYAdHandler;

/** What every loader of one ad request shares: the app, session, position and user it is for. */
public class AdContext {
    /**
     * Plain fields that the caller fills in; any left unset are null.
     */
    public String appId;
    public String sessionKey;
    public String placementId;
    public String sessionId;
    public XYAdHandler handler;
    public String userKey;
    public String channelCode;
}
