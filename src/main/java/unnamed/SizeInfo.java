package unnamed;

/**
 * A formatted size: the number and its unit, shown side by side.
 */
public class SizeInfo {

    private final String value;
    private final String unit;

    /**
     * The number stays text, e.g. "1.5" with unit "GB", and neither is checked.
     */
    public SizeInfo(String value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }
}
