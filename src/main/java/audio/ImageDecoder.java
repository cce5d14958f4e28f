package audio;

/**
 * The shown sound level: each new reading moves it a fifth of the way, so the number does not jump.
 */
public class ImageDecoder {

    public static float decibel = 0;

    public static void updateDecibel(float db) {
        decibel += (db - decibel) * 0.2f;
    }
}
