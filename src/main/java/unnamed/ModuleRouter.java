/*
 * One shared instance looks up the launch module service through ServiceManager, keyed by its
 * interface class.
 */
package unnamed;

import com.blizzard.tool.router.service.ILaunchModuleService;

/** Finds the module services other modules offer. */
public class ModuleRouter {
    private static final ModuleRouter INSTANCE = new ModuleRouter();

    public static ModuleRouter getInstance() {
        return INSTANCE;
    }

    public ILaunchModuleService getLaunchService() {
        return ServiceManager.getService(ILaunchModuleService.class);
    }
}
