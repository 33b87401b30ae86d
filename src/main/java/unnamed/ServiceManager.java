package unnamed;

import com.xiang.yun.common.base.services.IModuleSceneAdService;
import com.xiang.yun.common.base.services.IUserService;

import java.util.LinkedHashMap;
import java.util.Map;

/** The SDK's module services: which class serves each interface, and the loaded instances. */
public class ServiceManager {
    /**
     * Keyed by interface name, and the LinkedHashMap keeps registration order.
     */
    public static final Map<String, String> serviceClassNames = new LinkedHashMap<>();
    public static final Map<String, ModuleService> services = new LinkedHashMap<>();

    static {
        serviceClassNames.put(IModuleSceneAdService.class.getName(), "com.xiang.yun.common.base.services.SceneAdService");
        serviceClassNames.put(IUserService.class.getName(), "com.xiang.yun.common.base.services.UserService");
    }

    /** A service whose class is missing does nothing. */
    public static ModuleService createFallback(String serviceKey) {
        // The fallback ignores both its key and the context it is given.
        return context -> { };
    }

    public static <T> T getService(Class<T> type) {
        Object service = services.get(type.getName());
        // Null when nothing is loaded for the type or the loaded object is of another type, so the
        // cast never fails.
        return type.isInstance(service) ? type.cast(service) : null;
    }
}
