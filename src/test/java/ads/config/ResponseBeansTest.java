package ads.config;

import static org.junit.Assert.assertNotNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad server's reply beans: the common reply fields and an ad's printed form. */
@RunWith(RobolectricTestRunner.class)
public class ResponseBeansTest {
    @Test
    public void errorReplyWithoutExtParses() throws Exception {
        MatchBean bean = new MatchBean();

        bean.commonJsonObjToJavaBean(new JSONObject("{\"status\":1,\"msg\":\"error\"}"));

        assertNotNull(bean.getExt());
    }

    @Test
    public void adWithoutAppInfoPrints() {
        assertNotNull(new AdDisplayInfo().toString());
    }
}
