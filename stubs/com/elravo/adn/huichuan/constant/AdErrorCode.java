// Stand-in for the Noah ad SDK's (renamed com.elravo) HC ad error codes: only a type here (the
// scene of a feedback).
package com.elravo.adn.huichuan.constant;

public class AdErrorCode {
}
