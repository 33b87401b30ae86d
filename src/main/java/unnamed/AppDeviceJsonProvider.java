package unnamed;

/** The app's device info provider: the device JSON is built by DeviceJsonBuilder. */
public class AppDeviceJsonProvider implements DeviceJsonProvider {
}
