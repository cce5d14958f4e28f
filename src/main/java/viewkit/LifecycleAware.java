package viewkit;

/**
 * A view told when its host becomes resumed/attached (true) or paused/detached (false).
 */
public interface LifecycleAware {
    default void onLifecycleChanged(boolean resumed) {
    }
}
