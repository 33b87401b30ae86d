package unnamed;

/**
 * An entry of the duplicate-photo list: a group or a photo, with its checked state.
 */
public class DuplicateItem {

    public boolean expanded;
    protected String path;
    protected boolean checked;

    public DuplicateItem(int expandedIcon) {
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    /** Stores the checked state; with expanded, a group also opens or closes. */
    public void bindData(boolean checked, boolean expanded) {
        this.checked = checked;
        this.expanded = expanded;
    }
}
