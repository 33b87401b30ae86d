package unnamed;

/** Told of the user's state once the user info is known. */
public interface UserListener {
    /**
     * state.info is null when the request failed.
     */
    void onUserState(UserState state);
}
