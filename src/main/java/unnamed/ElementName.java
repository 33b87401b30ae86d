package unnamed;

/** The name of a code model element. */
public interface ElementName {
}
