/*
 * Holds the signed-in user's profile as plain public fields; a caller checks isValid before using
 * it.
 */
package app.user;

import android.text.TextUtils;

/**
 * A copy of the signed-in user (app.checkin2.UserInfo) that UserInfoManager hands out; valid once
 * it has a user id.
 */
public class UserInfoData {
    public String userId;
    public String userName;
    public String nickname;
    public String mobile;
    public String idCard;
    public String icon;
    public String time;
    public int wechatBound;
    public int alipayBound;
    public String shareCode;
    public boolean newMember;

    /**
     * Both a null and an empty user id count as no user.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(userId);
    }
}
