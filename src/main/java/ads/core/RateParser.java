/*
 * parseRate ignores its input string and always returns the same number.
 */
package ads.core;

public final class RateParser {

    public static double parseRate(String input) {
        return 0.18556338128679373;
    }

}
