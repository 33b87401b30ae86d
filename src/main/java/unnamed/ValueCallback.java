package unnamed;

public interface ValueCallback {

    void onValues(final int currentTemperature, double currentOrientation, final long currentDistance);

}
