package api;

/** ServiceLocator.getSessionStore(): nothing in the app calls a member of it. */
public interface SessionStore {
}
