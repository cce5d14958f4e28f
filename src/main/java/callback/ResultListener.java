package callback;

/**
 * Measured value of a measuring widget (angle in degrees, length in millimetres).
 */
public interface ResultListener {
    void onResult(float value);
}
