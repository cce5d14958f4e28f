package manager;

import java.util.ArrayList;
import java.util.List;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2.PicBean;

/**
 * Holds the pictures of one OCR session: the capture screen fills the list, the recognise screen
 * reads the same list.
 */
public class PhotoManager {
    private static final PhotoManager INSTANCE = new PhotoManager();
    private final List<PicBean> pictures = new ArrayList<>();

    private PhotoManager() {
    }

    public static PhotoManager getInstance() {
        return INSTANCE;
    }

    public void reset() {
        pictures.clear();
    }

    public List<PicBean> getList() {
        return pictures;
    }

    public List<PicBean> getPictures() {
        return pictures;
    }
}
