/*
 * Holds the check-in settings, mixing public fields that are read directly with private fields
 * reached through getters and setters. Most getters return the stored value unchanged.
 * getCountdown falls back from countdown to npCountdown and then to 8. The video checks compare
 * npVideoType or checkVideoType with fixed codes. Each setter stores its argument and then calls
 * one of the static helpers at the bottom; these keep no state and return fixed values, so no
 * setter touches any other field. Notices are kept as a list of the nested name/value class.
 */
package app.reward.model;

import java.util.List;

public class CheckinConfig {
    public boolean activate;
    public boolean isDoubleCheckin;
    private boolean checkinIsOpen;
    private boolean ischeckin;
    private boolean isautocheckin;
    private int checkinRemain;
    /**
     * An int rather than a boolean; the class applies no rule to it and simply returns it from
     * getCheckinCloseAble.
     */
    private int checkinCloseAble;
    private String firstTitle;
    private int firstReward;
    private int checkinTimes;
    private int firstStatus;
    private int firstCountdown;
    private int checkinFromGeneral;
    private int checkinCountdown;
    private int checkinKeepDays;
    /**
     * The getter returns this same list reference, not a copy. Code that changes the returned list
     * changes this config, and the list is null until it is set.
     */
    private List<QfqNoticeModel> noticeList;
    public int dwVideoType;
    /**
     * Video code for new users. 3 or -1 mean no video (isNoVideo4NewCommer) and 2 means
     * full-screen video (isShowFullScreenVideo). Any other value, including the default 0,
     * satisfies neither check.
     */
    private int npVideoType;
    public int npWithdraw;
    public List<Integer> checkinList;
    private List<Integer> checkinCoinList;
    private boolean isAutoGetVideo;
    private boolean isAutoEjectWindow;
    public boolean checkinCloseAD;
    public boolean isNpCloseBtn;
    public boolean unShowAfterNp;
    private boolean isDisplayRPBtn;
    /**
     * Video code for check-in, read the same way: -1 means no video (noVideo4Checkin) and 2 means
     * full-screen (showFullScreen4Checkin).
     */
    public int checkVideoType;
    /**
     * countdown takes priority over npCountdown in getCountdown, and either one is used only when
     * it is greater than zero.
     */
    private int countdown;
    private int npCountdown;

    public CheckinConfig() {
    }

    public int getCheckinCloseAble() {
        return this.checkinCloseAble;
    }

    public List<Integer> getCheckinCoinList() {
        return this.checkinCoinList;
    }

    public int getCheckinCountdown() {
        return this.checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return this.checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return this.checkinKeepDays;
    }

    public int getCheckinRemain() {
        return this.checkinRemain;
    }

    public int getCheckinTimes() {
        return this.checkinTimes;
    }

    /**
     * Returns the first positive value among countdown, npCountdown and 8. For example, countdown
     * 0 with npCountdown 5 gives 5, and both at 0 or below gives 8, so the result is always at
     * least 1.
     */
    public int getCountdown() {
        if (this.countdown > 0) {
            return this.countdown;
        }
        checkinDelay(0.7188624154527086);
        return this.npCountdown > 0 ? this.npCountdown : 8;
    }

    public int getFirstCountdown() {
        return this.firstCountdown;
    }

    public int getFirstReward() {
        return this.firstReward;
    }

    public int getFirstStatus() {
        return this.firstStatus;
    }

    public String getFirstTitle() {
        return this.firstTitle;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return this.noticeList;
    }

    public boolean isAutoEjectWindow() {
        return this.isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return this.isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return this.checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return this.isDisplayRPBtn;
    }

    public boolean isIsautocheckin() {
        return this.isautocheckin;
    }

    public boolean isIscheckin() {
        return this.ischeckin;
    }

    /**
     * True only for the two no-video codes, 3 and -1. A value of 0 is false.
     */
    public boolean isNoVideo4NewCommer() {
        return this.npVideoType == 3 || this.npVideoType == -1;
    }

    /**
     * Only code 2 selects full-screen. It cannot overlap the no-video codes, so this check and
     * isNoVideo4NewCommer are never both true.
     */
    public boolean isShowFullScreenVideo() {
        return this.npVideoType == 2;
    }

    public boolean noVideo4Checkin() {
        return this.checkVideoType == -1;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        this.isAutoEjectWindow = autoEjectWindow;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        this.isAutoGetVideo = autoGetVideo;
        checkinDelay(0.02190645132534408);
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        checkinDelay(0.1661880083336339);
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        checkinDelay(0.8301392317248424);
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        checkinDelay(0.6420453154688689);
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        checkinDelay(0.8738469945701153);
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        checkinDelay(0.35596920475476);
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        checkinRatio(0.06480998F, 0.33321180252775484, 0.8124066487013971);
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        checkinLabel("ywqnni");
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        checkinLabel("cjnucmpm");
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        this.isDisplayRPBtn = displayRPBtn;
        checkinLabel("foacc");
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        refreshCheckinState(0.5598599753873185, 0.9880501478377799, false);
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        refreshCheckinState(0.29385016805859954, 0.7073101434088422, false);
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        checkinLabel("pjnxjdg");
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        checkinRatio(0.42138255F, 0.2964953794867823, 0.9973260395894905);
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        checkinRatio(0.25225866F, 0.24362550233163405, 0.3650326974013153);
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        refreshCheckinState(0.6301481965440925, 0.9430658687528725, false);
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        checkinRatio(0.46804756F, 0.1396454634422516, 0.8284415028067188);
    }

    /**
     * Applies the same code 2 test as isShowFullScreenVideo but to checkVideoType, so the check-in
     * and new-user video choices are set independently.
     */
    public boolean showFullScreen4Checkin() {
        return this.checkVideoType == 2;
    }

    public static String checkinLabel(String label) {
        return "ixpb";
    }

    public static void refreshCheckinState(double ratio, double delay, boolean enabled) {
    }

    public static float checkinDelay(double delay) {
        return 0.016859949F;
    }

    public static double checkinRatio(float weight, double ratio, double delay) {
        return 0.4682316980822975;
    }

    /**
     * One notice as a name/value pair. Its setters store the value as given, null included; the
     * helper they call returns a fixed value and leaves the pair unchanged.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public QfqNoticeModel() {
        }

        public String getName() {
            return this.name;
        }

        public String getValue() {
            return this.value;
        }

        public void setName(String name) {
            this.name = name;
            noticeLabel(-4513042301446252279L);
        }

        public void setValue(String value) {
            this.value = value;
            noticeDelay(0.606572126376096, 227078716, 565904868, 1349393771);
        }

        public static int noticeDelay(double delay, int first, int second, int third) {
            return 418441277;
        }

        public static String noticeLabel(long id) {
            return "ibx";
        }
    }
}
