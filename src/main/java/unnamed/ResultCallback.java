/*
 * A generic callback that receives either a result value or a failure message.
 */
package unnamed;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFail(String message);
}
