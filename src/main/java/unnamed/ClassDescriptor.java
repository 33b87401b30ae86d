package unnamed;

/** The descriptor of a resolved class. */
public interface ClassDescriptor {
}
