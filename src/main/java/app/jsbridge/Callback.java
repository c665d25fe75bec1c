package app.jsbridge;

import java.util.Map;

public interface Callback {
    void call(Map<String, Object> data);
}
