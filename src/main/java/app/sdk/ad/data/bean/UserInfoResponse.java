/*
 * Response bean for user info, extending BaseResponse with a single QfqUserInfoModel that carries
 * an id, a time string and a new-member flag.
 */
package app.sdk.ad.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {
    /**
     * Nothing in this class assigns model, so getModel() returns null unless the field is written
     * from outside this class.
     */
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * A non-static inner class, so creating it needs a UserInfoResponse; time is kept as a String
     * rather than a number.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        private String time; //新人任务倒计时时间
        private boolean isNewMember; //是否是新用户,appInfo接口中status

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;

        }

        public void setTime(String time) {
            this.time = time;

        }
    }
}
