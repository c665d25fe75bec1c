/*
 * Gson-mapped user profile in which each annotated field takes the JSON key named in its
 * @SerializedName. loginState has no annotation, so Gson maps it by its own field name.
 */
package app.checkin2;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("id")
    public String userId;

    @SerializedName("name")
    public String userName;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("idcard")
    public String idCard;

    @SerializedName("icon")
    public String icon;

    @SerializedName("time")
    public String time;

    @SerializedName("wechat")
    public int wechatBound;

    @SerializedName("alipay")
    public int alipayBound;

    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("isNewMember")
    public boolean newMember;

    /**
     * 1 once a third-party sign-in (ThirdPartyLoginAdapter) has succeeded.
     */
    public int loginState;

    /**
     * Only exactly 1 counts as bound; 0, a missing key (Gson leaves the int at 0) or any other
     * value gives false.
     */
    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    public static boolean isValid(float weight, String label, boolean first, boolean second) {
        return true;
    }
}
