package unnamed;

import android.content.Context;

/** A module service of the SDK; ServiceManager loads each one by class name and inits it. */
public interface ModuleService {
    /**
     * Receives the context that ServiceManager passes when it inits the service.
     */
    void init(Context context);
}
