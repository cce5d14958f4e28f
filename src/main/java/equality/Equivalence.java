package equality;

/**
 * An object that decides for itself whether another one stands for the same thing
 * (Utils2.deepEquals asks it before equals).
 */
public interface Equivalence {
    boolean isEquivalent(Object other);
}
