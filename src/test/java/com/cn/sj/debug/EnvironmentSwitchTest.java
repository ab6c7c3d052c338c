/*
 * Checks the server environment setting in both directions. A value written to EnvPreferences is
 * what AppEnvironment and PsModule report, and a value set through AppEnvironment lands in
 * EnvPreferences as the enum's ordinal. A second test opens PsDailog on a bare FragmentActivity,
 * adds an entry and picks it, then reads the listener's values and the JSON saved under IP_MODEL.
 */
package com.cn.sj.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ListView;

import com.cn.o2ocommon.R;
import com.miderex.home.support.Screens;
import com.mirero.base.config.AppEnvironment;
import com.mirero.base.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored server environment the app reads, and the environment list of the debug dialog. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentSwitchTest {

    @Before
    public void startApp() {
        PsModule.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void storedEnvironmentIsTheOneTheAppUses() {
        // Written as the ordinal and read back as the constant at that position.
        EnvPreferences.get().setServerEnvironment(AppEnvironment.ServerEnvironment.Sit.ordinal());
        assertEquals(AppEnvironment.ServerEnvironment.Sit, AppEnvironment.getServerApiEnvironment());
        assertTrue(PsModule.isSitEnv());

        AppEnvironment.setServerEnvironment(AppEnvironment.ServerEnvironment.Uat);
        assertEquals(AppEnvironment.ServerEnvironment.Uat.ordinal(), EnvPreferences.get().getServerEnvironment());
        assertFalse(PsModule.isProductEnv());
    }

    @Test
    public void debugDialogListsEnvironmentsAndKeepsTheChoice() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PsDebugger.init(host);
        // A missing key would give the x default; after init the key holds an empty value.
        assertEquals("", SPUtils.getString(PsDebugger.DEF_IP, "x"));

        PsDailog dialog = new PsDailog();
        // An array, so the anonymous listener can write results that the test reads afterwards.
        final String[] chosen = new String[2];
        dialog.setOnItemClickListener(new PsDailog.OnItemClickListener() {
            @Override
            public void onItemClick(String name, String address) {
                chosen[0] = name;
                chosen[1] = address;
            }
        });
        dialog.showD(host.getSupportFragmentManager());
        // Idling runs the fragment transaction, so the dialog and its views exist before they are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = (ListView) dialog.getDialog().findViewById(R.id.lv);
        assertEquals(3, list.getAdapter().getCount());
        ((EditText) dialog.getDialog().findViewById(R.id.et_name)).setText("Local");
        ((EditText) dialog.getDialog().findViewById(R.id.et_address)).setText("api.local.example");
        Screens.tap(dialog.getDialog().findViewById(R.id.btn));
        assertEquals(4, list.getAdapter().getCount());

        // Position 3 counts from zero: it is the fourth row, the one just added.
        list.performItemClick(null, 3, 3);
        assertEquals("Local", chosen[0]);
        assertEquals("http://api.local.example", chosen[1]);
        String saved = SPUtils.getString(dialog.IP_MODEL, "");
        // The field names are spelled as the saved JSON spells them; isSelect true marks the
        // picked entry.
        assertTrue(saved, saved.contains("\"ipName\":\"Local\",\"ipAdderss\":\"http://api.local.example\",\"isSelect\":true"));
    }
}
