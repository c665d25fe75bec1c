package ads;

/**
 * Single-method interface, so a lambda taking the result string can implement it.
 */
public interface AdResultCallback {

    void onResult(String result);
}
