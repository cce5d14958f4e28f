/*
 * Holds one pay agreement as public fields, all set once by the constructor; isSigned tells
 * whether the user has already signed it.
 */
package model;

/** A pay agreement of the drama content (DjxPayManager.getPayProtocols). */
public class PayProtocol {
    public long id;
    public String url;
    public String name;
    public int type;
    public boolean isSigned;

    public PayProtocol(long id, String url, String name, int type, boolean isSigned) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.type = type;
        this.isSigned = isSigned;
    }
}
