/*
 * Checks UrlUtil.urlFormat. A path that starts with a slash gets the API URL plus "/pms" in front.
 * A non-empty DEF_IP stored through SPUtils replaces that whole base instead. Absolute http or
 * https URLs, the empty string and null all pass through unchanged. setUp gives GlobalConfig the
 * test application and removes DEF_IP, so each test starts with no stored base.
 */
package com.ralnedor.pms.ralnedor_module.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cn.ixtero.config.constants.NetConstants;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** UrlUtil: which base a relative pms path gets (the environment's pms base, or a stored DEF_IP). */
@RunWith(RobolectricTestRunner.class)
public class UrlUtilTest {

    @Before
    public void setUp() {
        GlobalConfig.setAppContext(RuntimeEnvironment.getApplication());
        SPUtils.remove("DEF_IP");
    }

    @Test
    public void relativePathGetsThePmsBaseOfTheEnvironment() {
        // With no DEF_IP, "/v2/x" becomes the API URL, then "/pms", then the path.
        assertEquals(NetConstants.getApiUrl() + "/pms/v2/x", UrlUtil.urlFormat("/v2/x"));
    }

    @Test
    public void storedDefIpReplacesTheBase() {
        SPUtils.putString("DEF_IP", "http://pms.local.example");
        // The stored base replaces both the API URL and "/pms", so the result has no "/pms"
        // segment.
        assertEquals("http://pms.local.example/v2/x", UrlUtil.urlFormat("/v2/x"));
        // an empty DEF_IP counts as none
        SPUtils.putString("DEF_IP", "");
        assertEquals(NetConstants.getApiUrl() + "/pms/v2/x", UrlUtil.urlFormat("/v2/x"));
    }

    @Test
    public void absoluteAndEmptyUrlsStayAsTheyAre() {
        // DEF_IP is set so the test shows it is ignored for absolute and empty input.
        SPUtils.putString("DEF_IP", "http://pms.local.example");
        assertEquals("https://h5.homeservice.example/a", UrlUtil.urlFormat("https://h5.homeservice.example/a"));
        assertEquals("http://h5.homeservice.example/a", UrlUtil.urlFormat("http://h5.homeservice.example/a"));
        assertEquals("", UrlUtil.urlFormat(""));
        // Null input comes back as null, not as an empty string.
        assertNull(UrlUtil.urlFormat(null));
    }
}
