package unnamed;

/** Uploads the log files. */
public interface Uploader {
}
