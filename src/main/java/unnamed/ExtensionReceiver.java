package unnamed;

/** The receiver type of an extension callable. */
public interface ExtensionReceiver {
}
