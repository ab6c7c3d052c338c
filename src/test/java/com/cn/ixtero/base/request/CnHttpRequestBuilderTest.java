/*
 * Sends real requests from CnHttpRequestBuilder subclasses to an HttpServer on a free localhost
 * port. setUp stores a user id and JWT and starts the server. Its handler records the method,
 * path, query, decoded body and Authorization header, and answers JSON, with a 401 for paths
 * ending in /expired. setUp also registers a host processor that rewrites the API URL to that
 * server. tearDown swaps the processor out and stops the server. Callbacks append to mResults,
 * which the tests poll while idling the main looper.
 */
package com.cn.ixtero.base.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cn.account.util.MySharedPreferences;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.base.http.FFHttpRequestBuilder;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.http.BaseErrorCode;
import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.rpc.http.request.GsonRequestBuilder;
import com.mirero.rpc.http.volley.ApiRequestManager;
import com.mirero.volley.Request;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * The HTTP layer every server call goes through: a builder's request reaches a local server with
 * the common params and the JWT, and its answer comes back parsed (or on the error path).
 */
@RunWith(RobolectricTestRunner.class)
public class CnHttpRequestBuilderTest {

    /** An answer of the server: {"status":200,"message":..,"data":{"name":..}}. */
    public static class NameModel extends BaseErrorModel {
        /**
         * Parsed from the "data" object of the answer; status and message come from
         * BaseErrorModel.
         */
        public Data data;

        public static class Data {
            public String name;
        }
    }

    /** A request builder as the app writes them: a path under the API URL and one param. */
    static class NameRequestBuilder extends CnHttpRequestBuilder<NameModel> {
        private final String mPath;

        /**
         * The method decides where the params travel: the query for GET, a form body for POST.
         */
        NameRequestBuilder(int method, String path) {
            mPath = path;
            setMethod(method);
        }

        @Override
        protected String getUrl() {
            // The path is appended to the API URL, and the host processor later swaps that URL for
            // the local server. The tests expect the path to arrive unchanged, e.g. /v1/name.
            return getServerApiUrl() + mPath;
        }

        @Override
        protected Class<NameModel> getResponseClass() {
            return NameModel.class;
        }

        @Override
        protected void setParams(GsonRequestBuilder.Params params) {
            // The super call comes first so the common params (clientType, uid, clientVersion, as
            // the tests expect) are kept, and name=tom is added after them.
            super.setParams(params);
            params.put("name", "tom");
        }
    }

    /**
     * Has no params override. Only used to check the blocking execute() call.
     */
    static class FFNameRequestBuilder extends FFHttpRequestBuilder<NameModel> {
        @Override
        protected String getUrl() {
            return getServerApiUrl() + "/v1/name";
        }

        @Override
        protected Class<NameModel> getResponseClass() {
            return NameModel.class;
        }
    }

    /**
     * Bound per test in setUp and stopped in tearDown.
     */
    private HttpServer mServer;
    /**
     * One map per request the server saw, in arrival order. Entries are added on the server's
     * handler thread, inside a lock on the list.
     */
    private final List<Map<String, String>> mSeen = new ArrayList<>();
    /**
     * Holds NameModel answers, BaseErrorCode failures and the "TO_LOGIN_EVENT" marker, in the
     * order they arrive.
     */
    private final List<Object> mResults = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        GlobalConfig.setAppContext(RuntimeEnvironment.getApplication());
        // The uid and JWT set here are what the tests expect as uid=u1 and "Bearer jwt-1".
        MySharedPreferences.getInstance().setUserId("u1");
        MySharedPreferences.getInstance().setJwt("jwt-1");

        // Port 0 lets the system pick a free port. A backlog of 0 means the system default.
        mServer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        mServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> seen = new HashMap<>();
                seen.put("method", exchange.getRequestMethod());
                seen.put("path", exchange.getRequestURI().getPath());
                seen.put("query", exchange.getRequestURI().getRawQuery());
                seen.put("body", read(exchange.getRequestBody()));
                // getFirst returns null when the header is absent, so "auth" is null for requests
                // sent without a JWT header.
                seen.put("auth", exchange.getRequestHeaders().getFirst("Authorization"));
                synchronized (mSeen) {
                    mSeen.add(seen);
                }
                // The path suffix alone chooses the failure answer; every other path gets status
                // 200 with name "tom".
                boolean expired = exchange.getRequestURI().getPath().endsWith("/expired");
                byte[] answer = (expired ? "{\"status\":401}"
                        : "{\"status\":200,\"message\":\"ok\",\"data\":{\"name\":\"tom\"}}").getBytes("UTF-8");
                exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
                // The Content-Length is the byte count of the answer, e.g. 14 for {"status":401}.
                exchange.sendResponseHeaders(expired ? 401 : 200, answer.length);
                OutputStream out = exchange.getResponseBody();
                out.write(answer);
                out.close();
            }
        });
        mServer.start();
        // Built from the port actually bound, since port 0 was requested.
        final String local = "http://localhost:" + mServer.getAddress().getPort();
        // The app's hook for moving requests to another host.
        ApiRequestManager.getInstance().registerChangeApiHostProcresser(new ApiRequestManager.ChangeApiHostProcesser() {
            @Override
            public boolean processVolleyError(com.mirero.volley.Request request) {
                return false;
            }

            @Override
            public String changeUrlToDistributedUrl(String url) {
                // Every request URL that starts with the configured API URL is redirected to this
                // test's server.
                return url.replace(NetConstants.getApiUrl(), local);
            }
        });
    }

    @After
    public void tearDown() {
        // The registered processor holds this test's port. Replacing it before the server stops
        // keeps it from outliving the test.
        ApiRequestManager.getInstance().registerChangeApiHostProcresser(null);
        mServer.stop(0);
    }

    /**
     * Reads until read() returns -1, then URL-decodes the body so form values can be compared as
     * plain text.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return URLDecoder.decode(out.toString("UTF-8"), "UTF-8");
    }

    /**
     * Both paths append to mResults, so a test sees a success and a failure in one list.
     */
    private final DataCallback<NameModel> mCallback = new DataCallback<NameModel>() {
        @Override
        public void onDataCallback(NameModel data) {
            mResults.add(data);
        }

        @Override
        public void onFailCallback(BaseErrorCode errorCode) {
            mResults.add(errorCode);
        }
    };

    /**
     * Waits up to 500 rounds of 10 ms (about 5 s) and idles the main looper each round. On a count
     * mismatch the message lists what did arrive.
     */
    private void awaitResults(int count) throws InterruptedException {
        for (int i = 0; i < 500 && mResults.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(mResults.toString(), count, mResults.size());
    }

    @Test
    public void getSendsCommonParamsInTheQueryAndParsesTheAnswer() throws Exception {
        // build().submit() sends the request asynchronously; the answer only shows up in mResults.
        new NameRequestBuilder(Request.Method.GET, "/v1/name").setDataCallback(mCallback).build().submit();
        awaitResults(1);

        NameModel model = (NameModel) mResults.get(0);
        assertEquals(200, model.getStatus());
        assertEquals("tom", model.data.name);
        Map<String, String> seen = mSeen.get(0);
        assertEquals("GET", seen.get("method"));
        assertEquals("/v1/name", seen.get("path"));
        // The raw query is still percent-encoded, so it is decoded before the contains checks.
        String query = URLDecoder.decode(seen.get("query"), "UTF-8");
        assertTrue(query, query.contains("clientType=2") && query.contains("uid=u1")
                && query.contains("clientVersion=") && query.contains("name=tom"));
        // The stored JWT is sent as a Bearer Authorization header.
        assertEquals("Bearer jwt-1", seen.get("auth"));
    }

    @Test
    public void postSendsCommonParamsAsAFormBody() throws Exception {
        new NameRequestBuilder(Request.Method.POST, "/v1/name").setDataCallback(mCallback).build().submit();
        awaitResults(1);

        assertEquals("tom", ((NameModel) mResults.get(0)).data.name);
        Map<String, String> seen = mSeen.get(0);
        assertEquals("POST", seen.get("method"));
        // For POST all params go into the body, so the URI has no query and getRawQuery() returns
        // null.
        assertNull(seen.get("query"));
        String body = seen.get("body");
        assertTrue(body, body.contains("clientType=2") && body.contains("uid=u1") && body.contains("name=tom"));
    }

    @Test
    public void unauthorizedAnswerReachesTheFailCallbackAndAsksForLogin() throws Exception {
        // Subscribes before submitting so the login event raised by the 401 answer is caught. It
        // adds a marker to the same list as the callback.
        Observable toLogin = RxBus.getInstance().register("TO_LOGIN_EVENT");
        toLogin.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                mResults.add("TO_LOGIN_EVENT");
            }
        });
        try {
            new NameRequestBuilder(Request.Method.GET, "/v1/expired").setDataCallback(mCallback).build().submit();
            // Two results are expected: the login event and the failure.
            awaitResults(2);
        } finally {
            // Unregistering in finally removes the subscription even when the wait fails.
            RxBus.getInstance().unregister("TO_LOGIN_EVENT", toLogin);
        }
        // The login event is recorded before the fail callback.
        assertEquals("TO_LOGIN_EVENT", mResults.get(0));
        // A 401 reaches onFailCallback as AuthfailureException, not as a parsed model.
        assertEquals(BaseErrorCode.AuthfailureException, mResults.get(1));
    }

    @Test
    public void ffBuilderExecuteBlocksOffTheMainThreadForTheParsedAnswer() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            // execute() blocks until the answer is parsed, so it runs on a worker thread while
            // this thread keeps idling the main looper.
            Future<NameModel> future = executor.submit(new java.util.concurrent.Callable<NameModel>() {
                @Override
                public NameModel call() {
                    return new FFNameRequestBuilder().execute();
                }
            });
            // Up to 500 rounds of 10 ms, idling the main looper while the worker waits.
            for (int i = 0; i < 500 && !future.isDone(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // get() returns the parsed model, or rethrows a worker failure as an
            // ExecutionException.
            NameModel model = future.get();
            assertNotNull(model);
            assertEquals("tom", model.data.name);
        } finally {
            // shutdownNow interrupts the worker if it is still blocked.
            executor.shutdownNow();
        }
    }
}
