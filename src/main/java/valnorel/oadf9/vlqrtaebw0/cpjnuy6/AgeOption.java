/*
 * Stores one serializable option made of a numeric age, a content string and a logo string.
 * Setting age or logo also calls computeAgeWeight, and setting content calls computeContentWeight.
 * Each helper returns a fixed constant that the setter discards, so the three fields are the only
 * state.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6;

import java.io.Serializable;

public class AgeOption implements Serializable {

    private long age;
    private String content;
    private String logo;

    public long getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public void setAge(long age) {
        this.age = age;
        computeAgeWeight(0.5112892F, -1391642955, 0.20693922F);
    }

    public void setContent(String content) {
        this.content = content;
        computeContentWeight(false, 0.36889178F);
    }

    public void setLogo(String logo) {
        this.logo = logo;
        computeAgeWeight(0.36234677F, -256144300, 0.7046599F);
    }

    /**
     * Returns the same float for any arguments and reads no instance field, so it cannot reflect
     * the stored age or logo.
     */
    public static float computeAgeWeight(float scale, int index, float offset) {
        return 0.57785237F;
    }

    public static float computeContentWeight(boolean flag, float scale) {
        return 0.409837F;
    }
}
