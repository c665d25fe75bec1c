// Stand-in for the Noah ad SDK's (renamed com.elravo) feedback request callback.
package com.elravo.adn.huichuan.feedback;

public interface FeedbackCallback {
    void onResult(boolean success, int errCode);
}
