package unnamed;

import java.util.List;

/** Hears which candidates of a position got a loader. */
public interface AdListener {
    /**
     * The list is the one the caller passed; it may be empty.
     */
    void onAdLoaded(List<AdCandidate> loaded);
}
