/*
 * Mutable pair of a type string and an untyped payload, which subscribers must cast themselves.
 */
package event;

/**
 * An app event on the EventBus: its type and the data that goes with it.
 */
public class MessageEvent {

    public String type;
    public Object data;

    public MessageEvent(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
