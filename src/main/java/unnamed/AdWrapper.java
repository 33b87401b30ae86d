package unnamed;

/** An ad chain item that wraps another; at the head of the chain it stands for the item it wraps. */
public class AdWrapper extends AdItem {
    public AdItem wrapped;
}
