// Stand-in for the Noah ad SDK's (renamed com.elravo) feedback extras: only a type here.
package com.elravo.adn.huichuan.feedback;

public class FeedbackExtra {
}
