package fileutil;

import android.net.Uri;

import java.io.File;

/**
 * Interface for mapping Files to Uris
 */
public interface UriFileMapper {

    Uri toUri(File file);

    File toFile(Uri imageUri);

    /**
     * Associates the file with key; the storage is left to implementations.
     */
    void save(String key, File file);

}
