/*
 * Holds a user's id, coin balance, new-member flag and registration time as a Serializable record
 * with plain getters and setters.
 */
package app.sdk.ad.data.bean;

import java.io.Serializable;
import java.util.Date;

public class UserProfile implements Serializable {
    private int coin;
    private String id;
    private boolean isNewMember;
    /**
     * registTime is stored by reference. Changing the Date passed to setRegistTime, or the one
     * getRegistTime returns, changes this profile.
     */
    private Date registTime;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int i) {
        this.coin = i;
        markChanged();
    }

    public void setId(String str) {
        this.id = str;
        markChanged();
    }

    public void setNewMember(boolean z) {
        this.isNewMember = z;
        markChanged();
    }

    public void setRegistTime(Date date) {
        this.registTime = date;
    }

    /**
     * Returns a constant whose result the setters discard, so each setter only assigns its field.
     */
    public static long markChanged() {
        return 1759415475765888975L;
    }
}
