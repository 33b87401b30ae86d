package unnamed;

/** The source file that an element comes from. */
public interface SourceFileHandle {

    /** Stands for an element that has no source file. */
    SourceFileHandle NO_SOURCE_FILE = new SourceFileHandle() {
    };
}
