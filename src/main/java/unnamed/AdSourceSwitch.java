package unnamed;

public class AdSourceSwitch implements AdProvider {
    public final AdProvider provider;

    private AdSourceSwitch() {
        this.provider = (SwitchConfig.Shared.instance.useNewSource ? new NewAdProvider() : new LegacyAdProvider());
    }

    public static final class SharedInstanceHolder {
        public static final AdSourceSwitch instance = new AdSourceSwitch();
    }
}
