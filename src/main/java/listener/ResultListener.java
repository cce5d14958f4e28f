package listener;

/**
 * Value of a measuring widget each time the user moves it.
 */
public interface ResultListener {
    void onValueChanged(float value);
}
