package unnamed;

/**
 * A photo of a duplicate group: its file, its size and whether it is the one to keep.
 */
public class DuplicateImageItem extends DuplicateItem {

    public boolean recommended;
    private final long size;

    /**
     * path goes into the parent's field, so getPath returns it; size is fixed once the item is
     * made.
     */
    public DuplicateImageItem(String path, long size, boolean recommended) {
        super(0);
        this.path = path;
        this.size = size;
        this.recommended = recommended;
    }

    public long getSize() {
        return size;
    }
}
