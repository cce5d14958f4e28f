package loader;

import androidx.lifecycle.MutableLiveData;

/**
 * Observable holder of a list's loaded data.
 */
public class DataLoader<T> extends MutableLiveData<T> {
}
