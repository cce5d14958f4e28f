/*
 * Picks one candidate name by narrowing the list through four filters in turn: index, flag, type,
 * then level. It then takes the highest score among the candidates that remain. Each filter
 * returns its input when nothing passes, so a non-empty list stays non-empty. An empty list yields
 * an empty name.
 */
package app.optimize;

import java.util.ArrayList;
import java.util.List;

import app.log.LogUtils;
import app.model.Candidate;

public class CandidateSelector {

    /**
     * Keeps only the candidates at the highest level seen so far, clearing the kept set whenever a
     * higher level appears. Lower levels are logged and skipped. For example, levels 1, 3, 2, 3
     * keep the two level-3 entries.
     */
    private List<Candidate> filterByLevel(List<Candidate> list) {
        List<Candidate> covers = new ArrayList<>();
        int lastLevel = 0;
        for (Candidate c : list) {
            if (c.getLevel() > lastLevel) {
                covers.clear();
                lastLevel = c.getLevel();
            } else if (c.getLevel() != lastLevel) {
                LogUtils.logger.warn("OptimizationCenter", "condition Low level");
                continue;
            }
            covers.add(c);
        }
        return !covers.isEmpty() ? covers : list;
    }

    private List<Candidate> filterByFlag(List<Candidate> candidates) {
        List<Candidate> filtered = new ArrayList<>();
        for (Candidate candidate : candidates) {
            if (candidate.getFlag() == 1) filtered.add(candidate);
        }
        return !filtered.isEmpty() ? filtered : candidates;
    }

    private List<Candidate> filterByType(List<Candidate> candidates) {
        List<Candidate> filtered = new ArrayList<>();
        for (Candidate candidate : candidates) {
            if (candidate.getType() == 0) filtered.add(candidate);
        }
        return !filtered.isEmpty() ? filtered : candidates;
    }

    private List<Candidate> filterByIndex(List<Candidate> candidates) {
        List<Candidate> filtered = new ArrayList<>();
        for (Candidate candidate : candidates) {
            if (candidate.getIndex() > -1) filtered.add(candidate);
        }
        return !filtered.isEmpty() ? filtered : candidates;
    }

    public String selectBestName(List<Candidate> candidates) {
        List<Candidate> filtered = filterByLevel(filterByType(filterByFlag(filterByIndex(candidates))));
        //最后选个分数高的
        int score = 0;
        String name = "";
        if (filtered.size() > 0) {
            for (Candidate candidate : filtered) {
                // Because the test is >=, a later equal score wins and a score of 0 still sets the
                // name. Negative scores never beat the starting 0.
                if (candidate.getScore() >= score) {
                    score = candidate.getScore();
                    name = candidate.getName();
                }
            }
        }
        return name;
    }

}
