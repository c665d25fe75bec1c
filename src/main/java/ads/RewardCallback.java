/*
 * One-method listener; implementations decide by the button's data string.
 */
package ads;

/**
 * Told which button of a reward dialog (app.dialog.RewardDialogActivity) was clicked: data is the
 * button's "data" value.
 */
public interface RewardCallback {
    void onResult(String data);
}
