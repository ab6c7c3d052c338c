package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cn.account.util.MySharedPreferences;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.entity.TokenEntity;
import com.cn.melvomex.net.JsonCallback;
import com.lzy.okgo.model.Response;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.PhoneLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import backend.support.Backend;

/** The backend stand-in answers the SMS login of PhoneLoginActivity and the start's token refresh. */
@RunWith(RobolectricTestRunner.class)
public class BackendServerTest {

    private Application app;

    @Before
    public void setUp() {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void smsLoginGivesATokenOnlyForTheSentCode() throws Exception {
        String phone = "13912345678";
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class,
                new Intent(app, PhoneLoginActivity.class).putExtra("bind_phone", phone)).setup().get();
        // The captcha dialog opens at once; passing it requests the SMS code.
        ShadowDialog.getLatestDialog().findViewById(R.id.dxdialog_dx_view).performClick();
        for (long end = System.currentTimeMillis() + 10000; Backend.smsCode(phone) == null && System.currentTimeMillis() < end; ) {
            idle();
        }
        String code = Backend.smsCode(phone);
        assertNotNull(code);
        EditText input = findEditText(login.findViewById(R.id.phone_code_rl));

        input.setText(code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; ) {
            idle();
        }
        assertEquals("", MySharedPreferences.getInstance().getJwt());
        assertFalse(login.isFinishing());

        input.setText(code);
        for (long end = System.currentTimeMillis() + 10000; !login.isFinishing() && System.currentTimeMillis() < end; ) {
            idle();
        }
        assertTrue(login.isFinishing());
        String jwt = MySharedPreferences.getInstance().getJwt();
        assertTrue(jwt.length() > 0);
        assertEquals(phone, MySharedPreferences.getInstance().getPhone());

        // The token refreshes once: the new one is live, the old one is not.
        DataObj<TokenEntity> refreshed = refresh(jwt);
        assertEquals(200, refreshed.getStatus());
        assertNotEquals(jwt, refreshed.getData().getToken());
        assertEquals(4005, refresh(jwt).getStatus());
        assertEquals(200, refresh(refreshed.getData().getToken()).getStatus());
    }

    private DataObj<TokenEntity> refresh(String token) throws InterruptedException {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);
        final AtomicReference<DataObj<TokenEntity>> answer = new AtomicReference<>();
        HarbourApiAsyncTask.loadRefreshToken(app, params, new JsonCallback<DataObj<TokenEntity>>() {
            @Override
            public void onSuccess(Response<DataObj<TokenEntity>> response) {
                answer.set(response.body());
            }
        });
        return await(answer);
    }

    private static <T> T await(AtomicReference<T> answer) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; answer.get() == null && System.currentTimeMillis() < end; ) {
            idle();
        }
        assertNotNull("no answer from the backend stand-in", answer.get());
        return answer.get();
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
