package app.jsbridge;

import java.util.Map;

public interface RequestHandler {
    void handle(Map<String, Object> data, Callback callback);
}
