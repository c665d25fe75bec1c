/*
 * Generic over T, so each request fixes what onSuccess receives.
 */
package callback;

/**
 * The answer to a data request: onSuccess with the data, or onError with the error message.
 */
public interface DataCallback<T> {

    void onSuccess(T data);

    void onError(String errorMessage);
}
