/*
 * An OAID source that reports support and accepts a result callback.
 */
package app.oaid;

public interface OaidProvider {

    boolean isSupported();

    void setCallback(OaidCallback callback);
}
