package compress;

import app.codec.ImageCompressor;

/**
 * The callers' name for the compressor's output-name callback.
 */
public interface FileNameProvider extends ImageCompressor.Transformation {
}
