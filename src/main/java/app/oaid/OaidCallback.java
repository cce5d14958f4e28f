/*
 * Receives an OAID lookup result: the identifier, or the failure exception.
 */
package app.oaid;

public interface OaidCallback {

    void onIdAvailable(String identityId);

    void onError(Exception error);
}
