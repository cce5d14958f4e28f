package app.listener;

/** Listener handed to DjxSdkManager.setListener (which keeps none); nothing calls a member of it. */
public interface DjxListener {
}
