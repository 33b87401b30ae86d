package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Joins the strategy manager with the strategies it has registered, by strategy id. */
public class ServiceHub {
    private static final ServiceHub INSTANCE = new ServiceHub();
    public StrategyManager strategyManager;
    public final Map<String, StrategyBundle.StrategyItem> strategies = new ConcurrentHashMap<>();

    public static ServiceHub getInstance() {
        return INSTANCE;
    }

    public void register(StrategyBundle.StrategyItem item) {
        // A later item with the same strategy id replaces the earlier one. A null id throws.
        strategies.put(item.getAutoStrategyId(), item);
    }

    /** Tells the strategy manager's listeners whether the strategies they wait for are in. */
    public void notifyListeners(boolean loaded) {
        List<Callback<Boolean>> copy;
        // The list is copied under its lock and called outside it, so listeners may change the
        // list without deadlock or concurrent modification.
        synchronized (strategyManager.listeners) {
            copy = new ArrayList<>(strategyManager.listeners);
        }
        for (Callback<Boolean> listener : copy) {
            listener.onResult(loaded);
        }
    }
}
