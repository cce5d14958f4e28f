package app.optimize;

import java.util.ArrayList;
import java.util.List;

import app.log.LogUtils;
import app.model.Candidate;

public class CandidateSelector {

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

    private List<Candidate> filterByFlag(List<Candidate> arrayList) {
        List<Candidate> arrayList3 = new ArrayList<>();
        for (Candidate candidate : arrayList) {
            if (candidate.getFlag() == 1) arrayList3.add(candidate);
        }
        return !arrayList3.isEmpty() ? arrayList3 : arrayList;
    }

    private List<Candidate> filterByType(List<Candidate> arrayList) {
        List<Candidate> arrayList3 = new ArrayList<>();
        for (Candidate candidate : arrayList) {
            if (candidate.getType() == 0) arrayList3.add(candidate);
        }
        return !arrayList3.isEmpty() ? arrayList3 : arrayList;
    }

    private List<Candidate> filterByIndex(List<Candidate> arrayList) {
        List<Candidate> arrayList3 = new ArrayList<>();
        for (Candidate candidate : arrayList) {
            if (candidate.getIndex() > -1) arrayList3.add(candidate);
        }
        return !arrayList3.isEmpty() ? arrayList3 : arrayList;
    }

    public String selectBestName(List<Candidate> arrayList) {
        List<Candidate> arrayList3 = filterByLevel(filterByType(filterByFlag(filterByIndex(arrayList))));
        //最后选个分数高的
        int score = 0;
        String name = "";
        if (arrayList3.size() > 0) {
            for (Candidate candidate : arrayList3) {
                if (candidate.getScore() >= score) {
                    score = candidate.getScore();
                    name = candidate.getName();
                }
            }
        }
        return name;
    }

}
