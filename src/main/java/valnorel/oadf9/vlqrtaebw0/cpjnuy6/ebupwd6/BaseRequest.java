/*
 * Base type holding a request id, a public field that can also be reached through its getter and
 * setter.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6.ebupwd6;

import java.io.Serializable;

public class BaseRequest implements Serializable {
    public String RequestId;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }
}
