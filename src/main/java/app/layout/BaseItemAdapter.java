/*
 * Base for item adapters: it holds the host, the item helper taken from it, a column count and a
 * changed flag that starts true and is set again by markChanged. Subclasses supply data binding,
 * the item count, and view holder creation and binding. ViewHolder stores itself as its view's
 * tag, so it can be recovered from the view later.
 */
package app.layout;

import android.view.View;

import host.HostContext;
import item.ItemHelper;

public abstract class BaseItemAdapter {
    public boolean changed = true;
    public ItemHelper listHelper;
    public HostContext host;
    public int columns = 0;

    public static final String TYPE_KEY = "type";

    public BaseItemAdapter(HostContext host) {
        this.listHelper = host.getItemHelper();
        this.host = host;
    }

    public void markChanged() {
        changed = true;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public int getType(int position) {
        return 0;
    }

    public abstract void bindData(Object data);

    public abstract int getCount();

    public abstract ViewHolder createViewHolder(int viewType);

    public abstract void bindViewHolder(BaseItemAdapter.ViewHolder holder, int position);


    public static class ViewHolder {
        public View itemView;
        public int type;
        public int position;

        public ViewHolder(View v) {
            itemView = v;
            itemView.setTag(this);
        }
    }
}
