/*
 * Immutable holder: the constructor sets all six fields and only getters read them, so filter
 * steps can share one Candidate.
 */
package app.model;

/** One named candidate CandidateSelector filters (index, flag, type, level) and ranks by score. */
public class Candidate {
    private String name;
    private int score;
    private int level;
    private int flag;
    private int type;
    private int index;

    /**
     * The arguments come in the order name, score, level, flag, type, index. Every one except name
     * is an int, so a swapped pair still compiles.
     */
    public Candidate(String name, int score, int level, int flag, int type, int index) {
        this.name = name;
        this.score = score;
        this.level = level;
        this.flag = flag;
        this.type = type;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public int getLevel() {
        return level;
    }

    public int getFlag() {
        return flag;
    }

    public int getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }
}
