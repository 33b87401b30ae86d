package unnamed;

import androidx.lifecycle.LifecycleObserver;

/** Something that ad observers are added to and taken off from. */
public interface LifecycleObserverHost {

    /**
     * Observers are matched by instance: removeObserver takes the object passed here.
     */
    void addObserver(LifecycleObserver observer);

    void removeObserver(LifecycleObserver observer);
}
