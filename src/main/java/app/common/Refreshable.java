/*
 * One-method contract whose implementers decide what refresh() does.
 */
package app.common;

public interface Refreshable {
    void refresh();
}
