package unnamed;

/** The constant value that initialises a field. */
public interface InitializerValue<T> {
}
