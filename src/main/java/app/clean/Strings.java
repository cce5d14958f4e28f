/*
 * Fields of an interface are implicitly public static final, so each constant is decoded once,
 * when its interface is initialised.
 */
package app.clean;

public interface Strings {

    String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * This nested interface is initialised on its own, so its twelve constants are decoded on
     * first access to it, not together with key.
     */
    public interface ViewStrings {
        String keyFirst = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keySecond = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keyThird = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keyFourth = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keyFifth = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keySixth = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keySeventh = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keyEighth = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keyNinth = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keyTenth = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keyEleventh = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keyTwelfth = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

}
