package unnamed;

/** A Java class as the code model sees it. */
public interface JavaClass {
}
