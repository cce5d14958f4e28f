/*
 * Single-method abstraction for loading a library given its name; implementations decide how.
 */
package app.appinfo;

public interface LibraryLoader {
    void loadLibrary(String library);
}
