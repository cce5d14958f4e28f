package listener;

/**
 * Click on a list row. Lists that hand on the row's item implement onItemClick(item, position);
 * lists that only know the position call onItemClick(position), which passes no item.
 */
public interface ItemClickListener<T> {
    void onItemClick(T item, int position);

    default void onItemClick(int position) {
        onItemClick(null, position);
    }

    default void onItemSelected(T item, int position) {
        onItemClick(item, position);
    }
}
