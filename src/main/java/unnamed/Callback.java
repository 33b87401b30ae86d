/*
 * A generic one-method listener that receives a single value of type T.
 */
package unnamed;

public interface Callback<T> {
    void onResult(T value);
}
