package unnamed;

/** The app's init callback handed to the SDK config. */
public class AppInitCallback implements AppBootstrap.InitCallback {
}
