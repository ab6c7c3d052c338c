/*
 * Checks that a login session written through MySharedPreferences setters is seen by any later
 * instance and by CnAccountManager, and that empty() clears it. setUp runs before every test, so
 * GlobalConfig always holds the Robolectric application before any preferences are touched. The
 * first assertions of keepsTheSessionUntilEmptied rely on each test starting with nothing stored.
 * settingsKeepTheirTypes covers the generic put/get calls used for plain settings.
 */
package com.cn.account.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cn.account.CnAccountManager;
import com.mirero.base.config.GlobalConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login session is kept in MySharedPreferences and read back by every part via CnAccountManager. */
@RunWith(RobolectricTestRunner.class)
public class MySharedPreferencesTest {

    @Before
    public void setUp() {
        // Runs before any getInstance() call in the tests, including the ones that pass no
        // context.
        GlobalConfig.setAppContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void keepsTheSessionUntilEmptied() {
        // Only this first call passes the application; every later call uses the no-argument
        // getInstance() and is still expected to see the same stored values.
        MySharedPreferences login = MySharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        assertFalse(CnAccountManager.getInstance().isLogin());
        assertNull(CnAccountManager.getInstance().getUid());

        // All four setters run before any read, so the later reads see the complete session.
        login.setUserId("u7");
        login.setJwt("jwt-7");
        login.setPhone("13800000000");
        login.setNickname("Tom");

        // Another instance (another screen) sees the same session.
        MySharedPreferences later = MySharedPreferences.getInstance();
        // isLogin() is true here only because both a user id and a JWT are stored;
        // aUserIdWithoutJwtIsNoSession shows that a user id alone is not enough.
        assertTrue(later.isLogin());
        assertEquals("13800000000", later.getPhone());
        assertEquals("u7", CnAccountManager.getInstance().getUid());
        assertEquals("jwt-7", CnAccountManager.getInstance().getJwt());
        assertEquals("Tom", CnAccountManager.getInstance().getNickName());

        // Clearing through the second instance must also log out CnAccountManager, which reads the
        // same store.
        later.empty();
        assertFalse(CnAccountManager.getInstance().isLogin());
        // A field that was never set still reads null after empty(), not an empty string.
        assertNull(CnAccountManager.getInstance().getPlatformUserId());
    }

    @Test
    public void aUserIdWithoutJwtIsNoSession() {
        MySharedPreferences.getInstance().setUserId("u7");
        assertFalse(MySharedPreferences.getInstance().isLogin());
    }

    @Test
    public void settingsKeepTheirTypes() {
        MySharedPreferences prefs = MySharedPreferences.getInstance();
        // With nothing stored, this flag reads true, which is its default.
        assertTrue(prefs.get("isShowWifiToast"));
        prefs.put("isShowWifiToast", false);
        prefs.put("last_city_id", 310100);
        assertFalse(prefs.get("isShowWifiToast"));
        // An int stored with put() reads back as text: 310100 gives "310100".
        assertEquals("310100", prefs.getWithString("last_city_id"));
        prefs.put("last_city_id", null);
        // Storing null makes getWithString return "" rather than null.
        assertEquals("", prefs.getWithString("last_city_id"));
    }
}
