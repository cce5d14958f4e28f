package scan.general.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Object recognition (advanced_general) response: the candidates, best first.
 */
public class SearchResult implements Serializable {

    private long log_id;
    private List<SearchItem> result = new ArrayList<>();

    public long getLog_id() { return log_id; }
    public void setLog_id(long log_id) { this.log_id = log_id; }
    public List<SearchItem> getResult() { return result; }
    public void setResult(List<SearchItem> result) { this.result = result; }

    /** The candidate with the highest score, or null when there is none. */
    public SearchItem getMaxData() {
        SearchItem max = null;
        if (result != null) {
            for (SearchItem item : result) {
                if (max == null || item.getScore() > max.getScore()) max = item;
            }
        }
        return max;
    }

    /** Puts the local picture path on every candidate. */
    public void setOriginFilePath(String path) {
        if (result != null) {
            for (SearchItem item : result) item.setOriginFilePath(path);
        }
    }

    @Override
    public String toString() {
        return "SearchResult{log_id=" + log_id + ", result=" + result + "}";
    }
}
