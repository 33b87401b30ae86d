package unnamed;

/** The return type of a callable. */
public interface ReturnTypeInfo {
}
