/*
 * Callback contract for reporting an outcome, either as a success flag or as a failure message.
 */
package app.config4;

public interface ResultListener{

    void onResult(boolean success);

    void onFailure(String message);
}
