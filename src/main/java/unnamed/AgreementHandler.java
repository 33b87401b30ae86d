/*
 * A static bridge from the launch flow to AppLauncher and the config store; answers go back
 * through an IResponse that may be null.
 */
package unnamed;

import com.blizzard.tool.network.response.IResponse;

/** Answers the launch module's questions about the privacy agreement and the config. */
public class AgreementHandler {
    public static void fetchPermissionStatus(IResponse response) {
        if (response != null) {
            response.onSuccess(AppLauncher.getInstance().isPrivacyAccepted());
        }
    }

    public static void requestConfig(IResponse response) {
        // The load runs first, so the saved config is merged into the values handed back.
        ConfigManager.getInstance().load();
        if (response != null) {
            response.onSuccess(ConfigStore.getInstance().values);
        }
    }

    public static void onAccepted() {
        AppLauncher.getInstance().acceptPrivacy();
        // The acceptance is recorded before the restriction state is changed.
        AppLauncher.getInstance().setRestricted(false, true);
    }

    public static void onDenied() {
        AppLauncher.getInstance().setRestricted(true, false);
    }
}
