package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.melvomex.entity.ContentList;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.net.JsonCallback;
import com.lzy.okgo.model.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import backend.support.Backend;

/** The backend stand-in answers the app's banner requests (melvomex HarbourApiAsyncTask). */
@RunWith(RobolectricTestRunner.class)
public class BannerListTest {

    private Application app;

    @Before
    public void setUp() {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void bannersAreFilteredByBannerCode() throws Exception {
        DataObj<ContentList<BannerEntity>> foot = loadBanners("wlsy-foot");
        assertEquals(200, foot.getStatus());
        assertEquals(4, foot.getData().getContent().size());
        for (int i = 0; i < 4; i++) {
            assertEquals(String.valueOf(i + 1), foot.getData().getContent().get(i).getAdvDesc());
        }

        DataObj<ContentList<BannerEntity>> privacy = loadBanners("app-privacy-policy");
        assertEquals(1, privacy.getData().getContent().size());
        assertTrue(privacy.getData().getContent().get(0).getAdvHref().endsWith("/privacy.html"));

        assertTrue(loadBanners("wlkaiping").getData().getContent().isEmpty());
    }

    private DataObj<ContentList<BannerEntity>> loadBanners(String bannerCode) throws InterruptedException {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", "app-harbour");
        params.put("bannerCode", bannerCode);
        params.put("termType", "APP");
        final AtomicReference<DataObj<ContentList<BannerEntity>>> answer = new AtomicReference<>();
        HarbourApiAsyncTask.loadBannerList(app, params, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                answer.set(response.body());
            }
        });
        for (long end = System.currentTimeMillis() + 10000; answer.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer from the backend stand-in", answer.get());
        return answer.get();
    }
}
