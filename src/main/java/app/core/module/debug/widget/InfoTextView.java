/*
 * Shows key/value pairs as a vertical stack of TextViews. setValue parses text into a JSONObject
 * and passes it to setJson, which clears the old rows and adds one row per key. Each row keeps its
 * InfoRow, so a tap can report it to the listener.
 */
package app.core.module.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

import app.core.module.debug.widget.row.InfoRow;

/**
 * The debug screen's list of key/value rows: setValue takes JSON text (an object gives one row per key, anything
 * else one row), setJson a JSON object. Tapping a row hands it to the value click listener.
 */
public class InfoTextView extends LinearLayout {
    public interface OnValueClickListener {
        void onValueClick(InfoRow row);
    }

    private float textSize = 14f;
    private OnValueClickListener listener;

    public InfoTextView(Context context) {
        this(context, null);
    }

    public InfoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Only rows added after this call use the new size; TextViews already shown keep theirs.
     */
    public void setTextSize(float size) {
        textSize = size;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    public void setValue(String json) {
        try {
            setJson(new JSONObject(json));
        } catch (Exception e) {
            // Anything that is not a JSON object, such as an array or plain text, fails parsing
            // and becomes a single row with an empty key, so only the raw text shows.
            removeAllViews();
            addRow(new InfoRow("", json));
        }
    }

    public void setJson(JSONObject json) {
        removeAllViews();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            addRow(new InfoRow(key, value instanceof JSONObject || value instanceof JSONArray ? value.toString() : String.valueOf(value)));
        }
    }

    private void addRow(InfoRow row) {
        TextView text = new TextView(getContext());
        text.setTextSize(textSize);
        text.setText(row.getLeftText().isEmpty() ? row.getRightText() : row.getLeftText() + ": " + row.getRightText());
        // The listener is read at click time, so a listener set after the rows were built still
        // receives taps.
        text.setOnClickListener(v -> {
            if (listener != null) {
                listener.onValueClick(row);
            }
        });
        addView(text);
    }
}
