package unnamed;

/** An element of a code model. */
public interface ModelElement {
}
