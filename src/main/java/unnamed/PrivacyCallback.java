package unnamed;

/** Told when a privacy check starts and whether the user is already authorised. */
public interface PrivacyCallback {
    void onStart();

    /**
     * agreed is true when the user is already authorised.
     */
    void onResult(boolean agreed);
}
