package unnamed

/** Debug builds: saves the config shortly after start. */
object PollTask : Runnable {
    /**
     * Runs on whichever thread executes it; it only calls sync.
     */
    override fun run() {
        ConfigManager.getInstance().sync()
    }
}
