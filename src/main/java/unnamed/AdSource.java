package unnamed;

/** One ad source of a handler, by tag: its last result, and whether a failed status was already passed over. */
public class AdSource {
    /**
     * Null until a result is stored in this public field.
     */
    public AdResult result;
    private boolean marked;

    public AdResult getResult() { return result; }
    public boolean isMarked() { return marked; }
    public void setMarked(boolean marked) { this.marked = marked; }
}
