package unnamed;

/** A field of a class in the code model. */
public interface FieldElement {
}
