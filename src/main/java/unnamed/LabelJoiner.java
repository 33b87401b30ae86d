package unnamed;

/** Joins a label and its value. */
public class LabelJoiner {
    public static String joinLabel(String label, String value) {
        // No separator is added: ("Time:", "5") gives "Time:5", and a null becomes "null".
        return label + value;
    }
}
