package unnamed;

/** Flags for the debug-only reflective calls. */
public class ReflectionConstants {
    public static final int FLAG = 1;
}
