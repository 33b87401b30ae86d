package unnamed;

/** Supplies the device info that the SDK sends with its requests. */
public interface DeviceJsonProvider {
}
