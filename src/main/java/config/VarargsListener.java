/*
 * Callback that takes any number of booleans, received as one array.
 */
package config;

public interface VarargsListener {
    void onChanged(boolean... flags);
}
