package model;

/**
 * A user-state message from the server: the user's level, balance and status (the user session keeps the
 * latest), and whether the request it answers succeeded (the round red-packet reward reads it).
 */
public class MessageEvent {
    public int level;
    public double balance;
    public int status;
    public boolean success;

    public boolean isSuccess() {
        return success;
    }
}
