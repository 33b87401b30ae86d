package unnamed;

/** A model whose class name is shown in messages. */
public interface ClassNamed {
}
