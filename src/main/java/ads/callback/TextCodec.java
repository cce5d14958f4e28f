package ads.callback;

/**
 * Receives the text answer of a reward dialog or ad auth step.
 */
public interface TextCodec {
    void onResult(String result);
}
