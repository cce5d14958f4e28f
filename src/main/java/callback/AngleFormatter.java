package callback;

/**
 * Item click of the tool lists: receives the clicked item's type id.
 */
public interface AngleFormatter {
    void onSelect(int type);
}
