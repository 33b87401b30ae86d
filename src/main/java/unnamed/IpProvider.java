package unnamed;

/** The device's own IPv4 address, for configs the server sent without one. */
public class IpProvider {
    private static final IpProvider INSTANCE = new IpProvider();

    public static IpProvider getInstance() {
        return INSTANCE;
    }

    public String getIp() {
        // The true argument asks for an IPv4 address; IPv6 addresses are skipped.
        return com.blankj.utilcode.util.NetworkUtils.getIPAddress(true);
    }
}
