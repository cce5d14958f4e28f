/*
 * Response type for user info that extends BaseResponse with a QfqUserInfoModel holding an id, a
 * time string and a new-member flag. Its jsonObjToJavaBean override returns null without reading
 * jsonData. Nothing in this class assigns model, so getModel returns whatever the field already
 * holds, which is null on a new instance.
 */
package ads.config;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoBean extends ads.config.BaseResponse{
    private ads.config.UserInfoBean.QfqUserInfoModel model;

    public ads.config.UserInfoBean.QfqUserInfoModel getModel() {
        return model;
    }



    /**
     * Returns true unconditionally.
     */
    public static boolean isAvailable(){
        return true;
    }



    @Override
    public  ads.config.BaseResponse jsonObjToJavaBean(JSONObject jsonData){
        return null;
    }

    /**
     * An inner, non-static class, so each model needs an enclosing UserInfoBean; its static
     * helpers return constants and have no effect on the stored values.
     */
    public class QfqUserInfoModel implements Serializable {
        private String time;
        private String id;
        private boolean isNewMember;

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
            ads.config.UserInfoBean.QfqUserInfoModel.recordIdChange(8335815675490332640L, "", 0.5678594090501219);
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            ads.config.UserInfoBean.QfqUserInfoModel.recordNewMemberChange("", -1809000220, true);
        }

        public void setTime(String time) {
            this.time = time;
            ads.config.UserInfoBean.QfqUserInfoModel.defaultLongValue();
        }

        public static long defaultLongValue() {
            return 4948335662893533385L;
        }

        public static int recordNewMemberChange(String s, int i, boolean b) {
            return 1860427773;
        }

        public static String recordIdChange(long value, String s, double v) {
            return "";
        }

        public static float defaultFloatFactor(boolean flag, float first, float second) {
            return 0.5037303f;
        }

        public static float defaultFloatValue() {
            return 0.43014318f;
        }
    }
}
