package unnamed;

/** Told of the result of a WeChat login. */
public interface LoginListener {
}
