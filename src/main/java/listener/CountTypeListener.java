package listener;

import com.app.main.bean.count.CountTypeItem;

/**
 * Click on a count type.
 */
public interface CountTypeListener {
    void onItemClick(CountTypeItem item);
}
