/*
 * Forwards a string to Digests.hash and returns its result.
 */
package app.device3;

import util.Digests;

public class HashHelper {
    public String hash(String input) {
        return Digests.hash(input);
    }
}
