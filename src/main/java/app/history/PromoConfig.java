/*
 * Holds remote promotion and ad settings in one process-wide instance that starts from built-in
 * defaults and is overwritten when fetchConfig's callback delivers a JSON object. Getters return
 * whatever the latest response left, so reads before the callback arrives see the defaults. The
 * *Path methods turn the numeric ad settings into ad position strings, and the format methods
 * render coupon amounts for display.
 */
package app.history;

import com.blankj.utilcode.util.GsonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.bean.AdConfig;
import sdk.AdManager2;
import modules.ViewFallbackExtractor;

public class PromoConfig {
    /**
     * Lazy holder: instance is created when Holder is first initialized, which the first
     * getInstance call triggers.
     */
    public static class Holder{
        private static PromoConfig instance=new PromoConfig();

        private Holder() {}

        public static PromoConfig getInstance() {
            return instance;
        }
    }

    public static PromoConfig getInstance(){
        return Holder.getInstance();
    }

    /**
     * Both coupon fields stay 0.0 until a response carries a ScanfunctionConfig object.
     */
    private double couponAmount;
    private double couponConditionalAmount;
    private double rareGoodsLimit=0.5;
    //首页广告
    private boolean homepageAd=true;
    //打开会员页
    private boolean membershipPage=false;
    //开通会员按钮
    private boolean openMemberBtn=false;
    //体验功能广告
    private int experienceFunctionAd=2;
    //新人礼广告
    private int newPeopleGiftAd=1;
    //扫描时间
    private int scanTime=3;
    //扫描领红包广告
    private int scanGethongbaoAd=1;
    //扫描领红包广告类型
    private int scanGethongbaoAdType=2;
    //入口
    private String miniProgramType="xcx";
    //新人礼
    private boolean newPeopleGift=true;
    //体验功能
    private boolean experienceFunction=true;
    //新人礼广告
    private int newPeopleGiftAdType=2;
    //体验功能广告
    private int experienceFunctionAdType=1;
    //签到弹窗
    private boolean signinPop=true;
    //签到弹窗
    private int signinPopAdMethod=1;
    //签到弹窗广告
    private int signinPopAdType=1;
    //关键词
    private List<String> keywords;

    /**
     * Null until a response parses through Gson; a later failing parse keeps the previous object.
     */
    private AdConfig config;
    private static final String identifyConfigName="IdentifyFunctionConfig";

    private PromoConfig(){}

    /**
     * Does nothing when AdManager2.getInstance() returns null, and a null configJson leaves every
     * field unchanged. Each flat opt call falls back to its shown default when the key is missing
     * or has the wrong type, so a partial response resets absent flat keys to defaults instead of
     * keeping older values.
     */
    public void fetchConfig(){
        if (AdManager2.getInstance()!=null){
            AdManager2.getInstance().requestConfig(new ViewFallbackExtractor.MessageEvent() {
                @Override
                public void onResponse(JSONObject configJson) {
                    if (configJson!=null){
                        // Serialized before field parsing so the same full text can be handed to
                        // Gson at the end.
                        String configJsonStr = configJson.toString();
                        rareGoodsLimit = configJson.optDouble("rareGoodsLimit",0.5);
                        //首页广告
                        homepageAd = configJson.optBoolean("homepageAD", true);
                        experienceFunctionAd = configJson.optInt("experienceFunctionAD", 2);
                        newPeopleGiftAd = configJson.optInt("newpeoplegiftAD",1);
                        scanTime = configJson.optInt("scantime", 3);

                        //扫描领红包
                        scanGethongbaoAd = configJson.optInt("scangethongbaoAD", 1);
                        scanGethongbaoAdType = configJson.optInt("scangethongbaoADtype", 2);
                        //新人礼
                        newPeopleGift = configJson.optBoolean("newpeoplegift",true);
                        experienceFunction = configJson.optBoolean("experienceFunction",true);
                        // 读取时以当前入口值作为键
                        miniProgramType = configJson.optString(getMiniProgramType(),"xcx");

                        newPeopleGiftAdType = configJson.optInt("newpeoplegiftAD_type", 2);
                        experienceFunctionAdType = configJson.optInt("experienceFunctionAD_type",1);
                        signinPop = configJson.optBoolean("signinPop", true);
                        signinPopAdMethod = configJson.optInt("signinPopad_method", 1);
                        signinPopAdType = configJson.optInt("signinPopad_type", 1);
                        try {

                            // optJSONArray gives null when "keyword" is absent or not an array,
                            // and the previous list is then kept.
                            JSONArray keyword = configJson.optJSONArray("keyword");

                            if (keyword != null) {
                                if (keywords == null){
                                    keywords = new ArrayList<>();
                                }
                                // The reused list is cleared so a response replaces rather than
                                // appends; non-string entries are skipped, so ["a", 3, "b"] yields
                                // [a, b].
                                keywords.clear();

                                for (int i = 0; i < keyword.length(); i++) {
                                    if (keyword.get(i) instanceof String){
                                        keywords.add((String) keyword.get(i));
                                    }
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Unlike the flat keys, these four keep their earlier values when the
                        // nested object is absent.
                        JSONObject integralPlatformConfig = configJson.optJSONObject("ScanfunctionConfig");
                        if (integralPlatformConfig != null){
                            membershipPage = integralPlatformConfig.optBoolean("membershippage", false);
                            openMemberBtn = integralPlatformConfig.optBoolean("openmemberBtn", false);
                            couponAmount = integralPlatformConfig.optDouble("coupon_amount", 0);
                            couponConditionalAmount = integralPlatformConfig.optDouble("coupon_conditional_amount", 0);
                        }
                        try {
                            config = GsonUtils.fromJson(configJsonStr, AdConfig.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    public AdConfig getConfig() {
        return config;
    }

    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }

    public boolean isHomepageAd() {
        return homepageAd;
    }

    public boolean isMembershipPage() {
        return membershipPage;
    }

    public boolean isOpenMemberBtn() {
        return openMemberBtn;
    }

    public int getExperienceFunctionAd() {
        return experienceFunctionAd;
    }

    public int getNewPeopleGiftAd() {
        return newPeopleGiftAd;
    }

    public int getScanTime() {
        return scanTime;
    }

    public int getScanGethongbaoAd() {
        return scanGethongbaoAd;
    }

    public boolean isNewPeopleGift() {
        return newPeopleGift;
    }

    public boolean isExperienceFunction() {
        return experienceFunction;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public int getNewPeopleGiftAdType() {
        return newPeopleGiftAdType;
    }

    public int getScanGethongbaoAdType() {
        return scanGethongbaoAdType;
    }

    public int getExperienceFunctionAdType() {
        return experienceFunctionAdType;
    }

    public boolean isSigninPop() {
        return signinPop;
    }

    public int getSigninPopAdMethod() {
        return signinPopAdMethod;
    }

    public int getSigninPopAdType() {
        return signinPopAdType;
    }

    /**
     * Returns the live list, which is null until a response containing a keyword array arrives.
     */
    public List<String> getKeywords() {
        return keywords;
    }

    /**
     * Switches on newPeopleGiftAd, not newPeopleGiftAdType: 2 gives the reward position, 3 the
     * interaction one, and any other value, including the default 1, the fullscreen one.
     */
    public String getNewPeopleGiftPath(){
        String adPosition = "";
        switch (newPeopleGiftAd){
            case 2:
                adPosition = "newpeoplegift_reward";
                break;
            case 3:
                adPosition = "newpeoplegift_interaction";
                break;
            default:
                adPosition = "newpeoplegift_fullscreen";
                break;
        }
        return adPosition;
    }

    /**
     * The default label's position among the cases does not affect matching: 1 gives reward, 3
     * interaction, and anything else, including the default 2, fullscreen.
     */
    public String getGethbaoPath(){
        String adPosition = "";
        switch (scanGethongbaoAdType){
            case 1:
                adPosition = "gethbao_reward";
                break;
            default:
                adPosition = "gethbao_fullscreen";
                break;
            case 3:
                adPosition = "gethbao_interaction";
                break;
        }
        return adPosition;
    }

    public String getQiandaoPath(){
        String adPosition = "";
        //签到弹窗广告类型: 1.完播 2.全屏插屏 3.交互插屏
        switch (signinPopAdType){
            default:
                adPosition = "qiandao_reward";
                break;
            case 2:
                adPosition = "qiandao_fullscreen";
                break;
            case 3:
                adPosition = "qiandao_interaction";
                break;
        }
        return adPosition;
    }

    public String getExperienceFunctionPath(){
        String adPosition = "";
        // Keyed on experienceFunctionAd: 1 gives fullscreen, 3 interaction, and anything else,
        // including the default 2, reward.
        switch (experienceFunctionAd){
            case 1:
                adPosition = "experienceFunction_fullscreen";
                break;
            default:
                adPosition = "experienceFunction_reward";
                break;
            case 3:
                adPosition = "experienceFunction_interaction";
                break;
        }
        return adPosition;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public double getCouponConditionalAmount() {
        return couponConditionalAmount;
    }

    /**
     * Pattern "0.##" drops trailing zeros and keeps at most two decimals, e.g. 10.0 gives "10",
     * 12.5 gives "12.5", 3.456 gives "3.46"; the decimal separator follows the default locale.
     */
    public String formatCouponAmount(){
        DecimalFormat myformat=new DecimalFormat("0.##");
        return myformat.format(couponAmount);
    }
    public String formatCouponConditionalAmount(){
        DecimalFormat myformat=new DecimalFormat("0.##");
        return myformat.format(couponConditionalAmount);
    }
}
