package unnamed

import java.io.File

/** Where the image loader keeps its files. */
object ImageCachePath {
    /**
     * Worked out on each read, under the cache dir, which the system may clear when space runs
     * low.
     */
    val path: String
        get() = File(AppBootstrap.getAppContext().cacheDir, "image_cache").path
}
