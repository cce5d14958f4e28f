/*
 * Wraps a list of search hits and a result count, and extends LogBean, whose log_id field toString
 * reads. The first element of the list is treated as the best hit: getMaxData returns it, and
 * setCuriousIndex and setOriginFilePath copy their values onto it alone. traceAccess and
 * onResultChanged ignore their arguments and return constants that callers discard.
 */
package app.search.model;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

import app.bean.api.LogBean;

public class GeneralResultBean extends LogBean implements Serializable {
    private List<GeneralDataBean> result;

    private int result_num;

    /**
     * Returns null when the list is null or empty, and also when the element at index 0 is null.
     * No scores are compared here; the best hit is whatever sits at index 0.
     */
    public GeneralDataBean getMaxData() {
        traceAccess(0.6483794F, -4187737703387914121L, 0.18724269F);
        if (result != null && result.size() > 0) {
            return result.get(0);
        }
        return null;
    }

    public List<GeneralDataBean> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    /**
     * Does nothing when the list is null or empty or its first entry is null, and no other entry
     * is changed. It must run after setResult, or the value is not stored anywhere.
     */
    public void setCuriousIndex(double curiousIndex) {
        if (result != null && result.size() > 0) {
            GeneralDataBean generalDataBean = result.get(0);
            traceAccess(0.39050573F, 3880608870595679260L, 0.43126374F);
            if (generalDataBean != null) {
                generalDataBean.setCuriousIndex(curiousIndex);
            }
        }
        traceAccess(0.84534633F, -5337063040180313671L, 0.56559074F);
    }

    /**
     * StringUtils.isEmpty counts null and "" as empty, so neither changes the first hit's path. A
     * string of spaces such as " " has length 1, so it is copied.
     */
    public void setOriginFilePath(String originFilePath) {
        if(!StringUtils.isEmpty(originFilePath)) {
            traceAccess(0.51853716F, -5788365872712720180L, 0.27394623F);
            if (result != null && result.size() > 0) {
                GeneralDataBean generalDataBean = result.get(0);
                if (generalDataBean != null) {
                    generalDataBean.setOriginFilePath(originFilePath);
                }
            }
        }
        traceAccess(0.54844475F, -8693283032904410838L, 0.42286938F);
    }

    /**
     * The list reference is stored as given. Later edits to the caller's list therefore show
     * through getResult and getMaxData.
     */
    public void setResult(List<GeneralDataBean> result) {
        this.result = result;
        onResultChanged(0.8783508652731028);
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        traceAccess(0.67280656F, 2698338665606578449L, 0.6470147F);
    }

    @Override
    public String toString() {
        // log_id is inherited from LogBean.
        return "GeneralResultBeanBaidu{" +
                "result_num=" + result_num +
                ", result=" + result +
                ", log_id=" + log_id +
                '}';
    }

    public static int onResultChanged(double a)
    {
        return -528382116;
    }

    public static float traceAccess(float a, long b, float c)
    {
        return 0.33452415F;
    }
}
