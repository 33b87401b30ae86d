package unnamed

/** Debug builds: a minute after start, runs the event tasks and writes a log line. */
object HeartbeatTask : Runnable {
    override fun run() {
        // Only the upload is done here, on whatever thread runs the task.
        LogManager.uploadEvents()
    }
}
