/*
 * Generic mutable box that holds one value of type T, which may be null.
 */
package app.ads.adapter;

public class AdHolder<T> {
    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
