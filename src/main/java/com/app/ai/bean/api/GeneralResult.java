/*
 * Holds recognised text as a list of WordSimple entries and a separate words_result_num count,
 * plus the log_id inherited from LogBean. Nothing compares the count with the list size, so
 * callers that need the real number of entries should read it from the list itself.
 */
package com.app.ai.bean.api;

import java.io.Serializable;
import java.util.List;

import app.bean.api.LogBean;

public class GeneralResult extends LogBean implements Serializable {

    private int words_result_num;
    /**
     * Null until setWords_result is called, and toString then prints null.
     */
    private List<WordSimple> words_result;

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
        fixedWeight();
    }

    public List<WordSimple> getWords_result() {
        return words_result;
    }

    public void setWords_result(List<WordSimple> words_result) {
        this.words_result = words_result;
        fixedWeight();
    }

    @Override
    public String toString() {
        // The label reads GeneralResultBean, and each entry prints through WordSimple's toString.
        return "GeneralResultBean{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }

    // Returns a constant; callers ignore the result.
    public static double fixedWeight() {
        return 0.4893114350204053;
    }

    /**
     * Wraps a single string. The setter stores it unchanged, and the static helpers below do not
     * affect it.
     */
    public static class WordSimple implements Serializable {
        private String word;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
            fixedRatio(-1205510944);
        }

        @Override
        public String toString() {
            // The printed label is words while the field is word. For example, word "abc" prints
            // as WordSimple{words='abc'}, and an unset word prints as words='null'.
            return "WordSimple{" +
                    "words='" + word + '\'' +
                    '}';
        }

        // The following return constants and have no effect.
        public static boolean alwaysTrue(int code) {
            return true;
        }

        public static String fixedTag(long seed, double x, double y, double z) {
            return "gjni";
        }

        public static int fixedNumber() {
            return 1888576508;
        }

        public static float fixedRatio(int code) {
            return 0.93394166F;
        }
    }
}
