/*
 * Opens DebugInfoActivity through its static start(), builds it from the captured intent and
 * submits a password that does not match. The password field and the confirm button stay visible,
 * and the app info text stays empty. This shows that the dumps stay hidden until a matching
 * password is entered.
 */
package app.core.module.debug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.module.R;

/** The debug info screen: start() opens it, and a password whose MD5 is not the stored one keeps the dumps hidden. */
@RunWith(RobolectricTestRunner.class)
public class DebugInfoActivityTest {
    @Test
    public void aWrongPasswordKeepsTheInfoHidden() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DebugInfoActivity.start(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(DebugInfoActivity.class.getName(), intent.getComponent().getClassName());

        DebugInfoActivity debug = Robolectric.buildActivity(DebugInfoActivity.class, intent).setup().get();
        EditText password = debug.findViewById(R.id.edit_pwd);
        // This value takes the rejected path because its MD5 differs from the stored hash.
        password.setText("123456");
        debug.findViewById(R.id.btn_positive).performClick();
        assertEquals(View.VISIBLE, password.getVisibility());
        assertEquals(View.VISIBLE, debug.findViewById(R.id.btn_positive).getVisibility());
        assertEquals("", ((TextView) debug.findViewById(R.id.tv_app_info)).getText().toString());
    }
}
