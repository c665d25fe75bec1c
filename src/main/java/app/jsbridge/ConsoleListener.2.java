package app.jsbridge;

public interface ConsoleListener {
    void onLog(String string);
}
