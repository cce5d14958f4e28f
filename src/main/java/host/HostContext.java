package host;

import item.ItemHelper;

/** The host a list item adapter (app.layout.BaseItemAdapter) is built in: it hands out the item helper. */
public interface HostContext {
    ItemHelper getItemHelper();
}
