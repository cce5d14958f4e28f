package djx;

import api.SessionStore;

/** The session store ServiceLocator.getSessionStore() creates; nothing in the app calls a member of it. */
public class PrefStore implements SessionStore {
}
