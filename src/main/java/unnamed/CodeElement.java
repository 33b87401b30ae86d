package unnamed;

/** An element of source code. */
public interface CodeElement {
}
