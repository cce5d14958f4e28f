package round;

/**
 * Round red packet state from the server: the current round id (0 = rounds off), how many rounds make one
 * red packet, and how many red packets were drawn.
 */
public class RoundInfo {
    public int roundid;
    public int roundpercount;
    public int hongbaodrawcount;

    public int getRoundId() {
        return roundid;
    }

    public boolean isEnabled() {
        return roundid > 0 && roundpercount > 0;
    }
}
