/*
 * Plain data holder for one AI cartoon history row. It holds a Long id that may be null before
 * insert, the paths of the cartoon and original images, a save time and an int delete flag. The
 * full constructor is for loading a row, the empty one for building a new row through the setters.
 */
package app.db;

/**
 * AI cartoon history row (AICARTOON_HISTORY_DAO).
 */
public class AiCartoonHistory {
    private Long historyId;
    private String imgCartoonFilePath;
    private String imgOriginalFilePath;
    private Long saveTime;
    private int isDelete;

    /**
     * Arguments follow the declared field order: id, cartoon path, original path, save time,
     * delete flag.
     */
    public AiCartoonHistory(Long historyId, String imgCartoonFilePath, String imgOriginalFilePath, Long saveTime, int isDelete) {
        this.historyId = historyId;
        this.imgCartoonFilePath = imgCartoonFilePath;
        this.imgOriginalFilePath = imgOriginalFilePath;
        this.saveTime = saveTime;
        this.isDelete = isDelete;
    }

    public AiCartoonHistory() {
    }

    public Long getHistoryId() { return this.historyId; }
    public void setHistoryId(Long historyId) { this.historyId = historyId; }
    public String getImgCartoonFilePath() { return this.imgCartoonFilePath; }
    public void setImgCartoonFilePath(String imgCartoonFilePath) { this.imgCartoonFilePath = imgCartoonFilePath; }
    public String getImgOriginalFilePath() { return this.imgOriginalFilePath; }
    public void setImgOriginalFilePath(String imgOriginalFilePath) { this.imgOriginalFilePath = imgOriginalFilePath; }
    public Long getSaveTime() { return this.saveTime; }
    public void setSaveTime(Long saveTime) { this.saveTime = saveTime; }
    public int getIsDelete() { return this.isDelete; }
    public void setIsDelete(int isDelete) { this.isDelete = isDelete; }
}
