/*
 * Holds an age read by Gson from the JSON key "Age"; it stays null when the key is absent.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6.ebupwd6;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AgeInfo implements Serializable {
    @SerializedName("Age")
    private Long Age;

    public Long getAge() {
        return Age;
    }

    public void setAge(Long age) {
        Age = age;
    }
}
