/*
 * Fills every UserAccount field through its setters in one constructor, so the snapshot is
 * complete once built. coin is an int, today a long and cash a double.
 */
package user;

import app.checkin.model.UserAccount;

/**
 * The account snapshot of a user response's "ext", built from its fields.
 */
public class UserData extends UserAccount {

    public UserData(String systime, String ts, String token, int ltype, String uid, String sc,
                    int coin, long today, double cash) {
        setSystime(systime);
        setTs(ts);
        setToken(token);
        setLtype(ltype);
        setUid(uid);
        setSc(sc);
        setCoin(coin);
        setToday(today);
        setCash(cash);
    }
}
