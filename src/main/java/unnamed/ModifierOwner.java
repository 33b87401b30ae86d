package unnamed;

/** An element that carries modifiers. */
public interface ModifierOwner {
}
