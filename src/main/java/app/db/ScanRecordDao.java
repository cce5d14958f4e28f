/*
 * Carries one scan record as nine nullable fields (id, name, title, location, score, code, owner,
 * remark, update time), filled through the nine-argument constructor or the setters and read back
 * through the getters.
 */
package app.db;

public class ScanRecordDao {
    private String code;
    private String name;
    private String title;
    private String location;
    /**
     * Boxed Double, so it may be null; unboxing getScore() into a double throws
     * NullPointerException in that case.
     */
    private Double score;
    private String owner;
    private Long recordId;
    private String remark;
    /**
     * Boxed, so it stays null until set.
     */
    private Long updateTime;

    /**
     * Parameters follow a different order from the field declarations: recordId, name, title,
     * location, score, code, owner, remark, updateTime. Since most are Strings, swapping two
     * positional arguments still compiles and silently stores values in the wrong fields.
     */
    public ScanRecordDao(Long recordId, String name, String title, String location, Double score, String code, String owner, String remark, Long updateTime) {
        getDummyRatio(-4299920501263291926L, "chdrhlap", -2027371194);
        this.recordId = recordId;
        this.name = name;
        this.title = title;
        this.location = location;
        this.score = score;
        this.code = code;
        getDummyRatio(-4530927311652402947L, "ysqdq", 1337841460);
        this.owner = owner;
        this.remark = remark;
        this.updateTime = updateTime;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getOwner() {
        return this.owner;
    }

    public String getTitle() {
        return this.title;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
        getDummyRatio(-7502492596151672329L, "jyercwq", -1051949589);
    }

    public void setRemark(String remark) {
        this.remark = remark;
        getDummyRatio(-1510023034627269506L, "jijskgb", -1817485238);
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setName(String name) {
        this.name = name;
        getDummyRatio(4937564317836127811L, "inrawdlycl", 1500314631);
    }

    public void setLocation(String location) {
        this.location = location;
        getDummyRatio(6892595384901064146L, "mdgp", 1739194973);
    }

    public String getLocation() {
        return this.location;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        getDummyRatio(7007540597957493581L, "bsyuimlebd", 1544035992);
    }

    public Double getScore() {
        return this.score;
    }

    public void setTitle(String title) {
        this.title = title;
        getDummyRatio(7658069566640833483L, "sjjebu", -1385880710);
    }

    public String getRemark() {
        return this.remark;
    }

    public void setCode(String code) {
        this.code = code;
        getDummyRatio(-1363468498785586745L, "xwudn", 1042393933);
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    public void setScore(Double score) {
        this.score = score;
        getDummyRatio(-8914863670834799821L, "kly", -85897586);
    }

    /**
     * Leaves every field null until the setters run.
     */
    public ScanRecordDao() {
        getDummyRatio(-1315023828486194952L, "xbboxbhqqn", -15642332);
    }

    public static double getDummyRatio(long name, String value, int flag) {
        return 0.6449050618689848;
    }
}
