package dz.v4.app;

/** Stand-in for the repackaged support library's Fragment. */
public class Fragment {
}
