package com.lzy.okgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.okgo.JsonCallback;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** OkGo requests sent by the app's HarbourApiAsyncTask to a local endpoint. */
@RunWith(RobolectricTestRunner.class)
public class OkGoTest {

    private HttpServer server;
    private String base;
    private final List<String> received = new ArrayList<>();
    private int status = 200;
    private String answer = "";

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            synchronized (received) {
                received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                        + URLDecoder.decode(body.toString("UTF-8"), "UTF-8"));
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        base = "http://localhost:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Runs the main looper until the callback has finished. */
    private static void waitFor(List<String> events) throws InterruptedException {
        for (int i = 0; i < 200 && !events.contains("finish"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void postSendsFormFieldsAndHandsTheParsedBodyToTheCallback() throws Exception {
        answer = "{\"status\":{\"code\":\"200\",\"msg\":\"ok\"},\"result\":\"order-7\"}";
        Context context = RuntimeEnvironment.getApplication();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("data", "{\"gcid\":\"021137\"}");
        final List<String> events = new ArrayList<>();
        final List<ResultObj<String>> bodies = new ArrayList<>();

        HarbourApiAsyncTask.requestApi(context, base + "/pms/v2/order", params, new JsonCallback<ResultObj<String>>() {
            @Override
            public void onStart(Request<ResultObj<String>, ? extends Request> request) {
                events.add("start");
            }

            @Override
            public void onSuccess(Response<ResultObj<String>> response) {
                events.add("success");
                bodies.add(response.body());
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        waitFor(events);

        assertEquals("[start, success, finish]", events.toString());
        assertEquals("200", bodies.get(0).getStatus().getCode());
        assertEquals("order-7", bodies.get(0).getResult());
        assertEquals("POST /pms/v2/order data={\"gcid\":\"021137\"}", received.get(0));
    }

    @Test
    public void failingHttpStatusEndsInOnErrorWithHttpException() throws Exception {
        status = 500;
        final List<String> events = new ArrayList<>();
        final List<Throwable> errors = new ArrayList<>();

        HarbourApiAsyncTask.requestApi(RuntimeEnvironment.getApplication(), base + "/pms/v2/order",
                new LinkedHashMap<String, String>(), new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        events.add("success");
                    }

                    @Override
                    public void onError(Response<String> response) {
                        events.add("error");
                        errors.add(response.getException());
                    }

                    @Override
                    public void onFinish() {
                        events.add("finish");
                    }
                });
        waitFor(events);

        assertEquals("[error, finish]", events.toString());
        assertTrue(errors.get(0) instanceof HttpException);
    }

    @Test
    public void getCarriesTheParamsInTheQueryAndAnswersTheBodyAsText() throws Exception {
        answer = "plain answer";
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("communityId", "c 1");
        final List<String> events = new ArrayList<>();
        final List<String> bodies = new ArrayList<>();

        HarbourApiAsyncTask.requestApiByGet(RuntimeEnvironment.getApplication(), base + "/activity", params,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        bodies.add(response.body());
                    }

                    @Override
                    public void onFinish() {
                        events.add("finish");
                    }
                });
        waitFor(events);

        assertEquals("[plain answer]", bodies.toString());
        assertEquals("GET /activity?communityId=c+1 ", received.get(0));
    }

    @Test
    public void cancellingByTagCallsBackNothing() throws Exception {
        server.removeContext("/");
        server.createContext("/", exchange -> {
            try {
                Thread.sleep(500);
            } catch (InterruptedException ignored) {
                // answer anyway
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        Context context = RuntimeEnvironment.getApplication();
        final List<String> events = new ArrayList<>();

        HarbourApiAsyncTask.requestApi(context, base + "/slow", new LinkedHashMap<String, String>(), new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                events.add("start");
            }

            @Override
            public void onSuccess(Response<String> response) {
                events.add("success");
            }

            @Override
            public void onError(Response<String> response) {
                events.add("error");
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        OkGo.getInstance().cancelTag(context);
        Thread.sleep(800);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[start]", events.toString());
    }
}
