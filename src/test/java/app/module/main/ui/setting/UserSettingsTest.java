/*
 * Opens the settings screen under Robolectric and checks that its RecyclerView adapter reports
 * exactly seven rows.
 */
package app.module.main.ui.setting;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.module.main.R;

/** Settings: the page hosts the settings list with its seven rows. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest {

    @Test
    public void settingsListsItsRows() {
        // MMKV is initialized before setup() so that anything the activity touches in MMKV while
        // it is being created finds MMKV ready.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        RecyclerView rows = settings.findViewById(R.id.recyclerView);
        assertEquals(7, rows.getAdapter().getItemCount());
    }
}
