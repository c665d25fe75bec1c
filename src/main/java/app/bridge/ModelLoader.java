/*
 * Loads the ad config model and passes it to the given ModelCallback.
 */
package app.bridge;

public interface ModelLoader {
    void loadModel(ModelCallback callback);
}
