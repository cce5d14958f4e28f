package callback;

/**
 * Told which feature type an item of the home screen's lists (IndexTopAdapter, IndexToolAdapter, IndexCountAdapter)
 * stands for when it is tapped.
 */
public interface StringCipher {
    void onTypeSelected(int typeId);
}
