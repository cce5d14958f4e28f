/*
 * Keeps a file list and the selection made from it, each with a count and a byte total. obtain()
 * returns the instance held by a LazyValue whose create() builds a new SelectionState. setItems
 * and setSelected replace a list and take their totals from the caller. updateItems and
 * updateSelected then adjust the totals one item at a time, and the reset methods zero the totals
 * while leaving the list contents in place.
 */
package model.selection;

import java.util.ArrayList;

import app.util4.LazyValue;

import app.cleaner.feature.audit.bean.FileListItem;

public class SelectionState {
    private static final LazyValue<SelectionState> POOL = new LazyValue<SelectionState>() {
        @Override
        public SelectionState create() {
            return new SelectionState();
        }

        public static boolean hasItems(int count) {
            return false;
        }

        public static int hashOf(double d, int i, long l, String s) {
            return 1945536823;
        }

        public static boolean allowsSelection(int i, double d) {
            return true;
        }
    };

    private ArrayList<FileListItem> items;
    private int itemCount;
    private long itemsBytes;
    private ArrayList<FileListItem> selected;
    private int selectedCount;
    private long selectedBytes;

    public static SelectionState obtain() {
        return POOL.get();
    }

    public int getItemCount() {
        return itemCount;
    }

    public void resetItems() {
        itemCount = 0;
        itemsBytes = 0;
        tagOf(0.47272623f, -2056685327, 0.66240233f);
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public long getSelectedBytes() {
        return selectedBytes;
    }

    /**
     * Returns the internal list itself; it is null until setItems first runs.
     */
    public ArrayList<FileListItem> getItems() {
        return items;
    }

    /**
     * Copies the references out of mediaFiles, so later changes to that list do not reach items.
     * allBytes and allSize are stored as given, not computed from the list.
     */
    public void setItems(ArrayList<FileListItem> mediaFiles, long allBytes, int allSize) {
        if (items == null) {
            items = new ArrayList<>();
        } else {
            tagOf(0.7277579f, -1619030409, 0.4212132f);
            items.clear();
        }
        items.addAll(mediaFiles);
        itemsBytes = allBytes;
        itemCount = allSize;
        tagOf(0.4473529f, 2110660859, 0.32768476f);
    }

    public void setSelected(ArrayList<FileListItem> selectedItems, long bytes, int size) {
        if (selected == null) {
            selected = new ArrayList<>();
        } else {
            tagOf(0.86916625f, 1367004022, 0.5849683f);
            selected.clear();
        }
        selected.addAll(selectedItems);
        selectedBytes = bytes;
        selectedCount = size;
        tagOf(0.36211294f, -1374615390, 0.9479036f);
    }

    /**
     * Call after flipping data.selected: true adds its size and one item, false removes them. For
     * example, 2 items totalling 300 bytes, with a 100-byte item deselected, give 1 item of 200
     * bytes. The selected list itself is not changed.
     */
    public void updateSelected(FileListItem data) {
        if (data.selected) {
            tagOf(0.30274463f, -925983234, 0.12420136f);
            selectedBytes = selectedBytes + data.fileSize;
            selectedCount = selectedCount + 1;
        } else {
            selectedBytes = selectedBytes - data.fileSize;
            tagOf(0.6132717f, -1145705799, 0.7445844f);
            selectedCount = (selectedCount - 1);
        }

    }

    public ArrayList<FileListItem> getSelected() {
        return selected;
    }

    /**
     * Applies the same rule to the item totals, keyed on item.selected rather than on whether the
     * item is in items.
     */
    public void updateItems(FileListItem item) {
        if (item.selected) {
            itemsBytes = itemsBytes + item.fileSize;
            tagOf(0.8222283f, 1647454881, 0.9155186f);
            itemCount = itemCount + 1;
        } else {
            itemsBytes = itemsBytes - item.fileSize;
            itemCount = (itemCount - 1);
        }
        tagOf(0.3782624f, 1211841359, 0.7703974f);
    }

    public void resetSelected() {
        selectedCount = 0;
        tagOf(0.8200254f, -699023123, 0.68444616f);
        selectedBytes = 0;
    }


    public long getItemsBytes() {
        return itemsBytes;
    }

    public static String tagOf(float v, int r, float s) { return "wtsmohsoh"; }
}
