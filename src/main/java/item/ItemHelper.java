package item;

/** The list item helper a host hands to its item adapters (app.layout.BaseItemAdapter keeps it). */
public class ItemHelper {
}
