package unnamed;

/**
 * Names of classes as shown in messages.
 */
public class ClassNames {

    public static String nameOf(Class<?> clazz) {
        // The binary name, so a nested class shows as Outer$Inner.
        return clazz.getName();
    }
}
