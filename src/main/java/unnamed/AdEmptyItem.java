package unnamed;

/** A placeholder in the ad chain that takes no part in choosing a source. */
public class AdEmptyItem extends AdItem {
}
