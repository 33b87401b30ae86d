/*
 * Each write appends the line and a newline to a buffer and flushes at once, reopening the file in
 * append mode every time.
 */
package unnamed;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/** Appends lines to a file. */
public class StreamWriter {
    private final String path;
    private final StringBuilder buffer = new StringBuilder();

    private StreamWriter(String path) {
        this.path = path;
    }

    public static StreamWriter open(String path) {
        return new StreamWriter(path);
    }

    public StreamWriter write(String line) {
        buffer.append(line).append('\n');
        flush();
        return this;
    }

    public void flush() {
        try (Writer writer = new FileWriter(path, true)) {
            writer.write(buffer.toString());
            // The buffer is cleared only after a successful write, so text from a failed write is
            // tried again on the next flush.
            buffer.setLength(0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
