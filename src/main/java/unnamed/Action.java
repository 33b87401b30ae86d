package unnamed;

/** A step a flow launches. */
public interface Action {
}
