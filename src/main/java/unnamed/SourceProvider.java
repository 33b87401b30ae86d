package unnamed;

import org.jetbrains.annotations.NotNull;

/** An element that can tell the source file it comes from. */
public interface SourceProvider {

    /**
     * Return NO_SOURCE_FILE rather than null when there is no file.
     */
    @NotNull
    SourceFileHandle getSource();
}
