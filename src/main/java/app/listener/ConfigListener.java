package app.listener;

/**
 * Two callbacks, one for a message and one for a failure text; implementers must supply both.
 */
public interface ConfigListener {

    void onMessage(String onMessage);

    void onFailure(String onFailure);


}
