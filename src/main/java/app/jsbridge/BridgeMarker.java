package app.jsbridge;

public interface BridgeMarker {
}
