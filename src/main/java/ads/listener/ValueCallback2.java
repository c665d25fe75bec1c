/*
 * Generic callback for start, success, failure and finish, each receiving a T.
 */
package ads.listener;

public interface ValueCallback2<T> {
    void onSuccess(T value);

    void onFailure(T value);

    void onStart(T value);

    void onFinish(T value);
}
