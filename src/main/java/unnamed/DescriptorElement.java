package unnamed;

/** The descriptor of a property in the code model. */
public interface DescriptorElement {
}
