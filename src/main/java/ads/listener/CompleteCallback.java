/*
 * Single-method callback run when some operation finishes, with no result passed.
 */
package ads.listener;

public interface CompleteCallback {
    void onComplete();
}
