package unnamed;

/** An object whose class name is shown in messages. */
public interface ObjectNamed {
}
