package unnamed;

/** An argument of a callable. */
public interface ArgumentElement {
}
