package app.pub.identify.ui.identify.certificate.result;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.app.ai.bean.api.IdCardInfo;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.codec.KeyValueStore;
import app.pub.identify.R;

/** Card result: the recognized ID card, as the card camera hands it on, is listed, copied and scanned again. */
@RunWith(RobolectricTestRunner.class)
public class CardResultTest {

    @Test
    public void idCardFieldsAreListedCopiedAndContinueScansAgain() {
        Context app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        IdCardInfo card = new IdCardInfo();
        card.setWordsResultNumber(6);
        card.setName("张三");
        card.setIdNumber("110101199001011234");
        KeyValueStore.getInstance().putValue("IDENTIFY_ID_CARD_DATA", card);
        Activity result = Robolectric.buildActivity(ScanResultActivity.class,
                new Intent(app, ScanResultActivity.class).putExtra("certificateType", 100)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        result.findViewById(R.id.tv_copy).performClick();
        String copied = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals("姓名:张三\n性别:\n民族:\n出生:\n住址:\n公民身份证号码:110101199001011234\n", copied);

        result.findViewById(R.id.tv_continue).performClick();
        Intent again = shadowOf(result).getNextStartedActivity();
        assertEquals(CertificateScanActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(100, again.getIntExtra("certificate_type", 0));
    }
}
