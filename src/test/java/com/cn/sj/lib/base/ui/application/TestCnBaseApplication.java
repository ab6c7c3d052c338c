package com.cn.sj.lib.base.ui.application;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.android.volley.RequestQueue;
import com.baidu.location.LocationClient;
import com.bumptech.glide.Glide;
import com.cn.brivono.manager.CnLocationManager;
import com.cn.ixtero.config.context.ApiContextManager;
import com.cn.ixtero.config.context.CnApiContext;
import com.cn.sj.business.home2.mvp.dataloader.ThreadPool;
import com.cn.sj.lib.base.ui.fetcher.BaseFetcher;
import com.lzy.okgo.OkGo;
import com.ralnedor.pms.ralnedor_module.ui.frament.home.HomeFragment;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The application of the tests (Robolectric takes "Test" + the manifest's application class): the app's own, which
 * after each test closes what the test left open. All test classes run in one JVM, and the app's singletons (RxBus,
 * Glide, the location manager) outlive a test: a screen left alive would take the next test's bus posts, layouts and
 * answers, and a singleton would keep this test's application or located city. So after each test the answers still
 * on their way land first, then every activity still alive goes through its pause, stop and destroy (as the
 * controller's close does) and its window is removed, and Glide, the FileProvider's roots, the location singletons
 * and the event buses' and the login manager's subscribers are dropped: the next test starts as a freshly started
 * app would.
 */
public class TestCnBaseApplication extends CnBaseApplication implements TestLifecycleApplication {

    private enum Step { CREATED, STARTED, RESUMED }

    /** The activities not destroyed yet, in the order they were created, with the last step each took. */
    private final Map<Activity, Step> open = new LinkedHashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            countHandOffs((ThreadPoolExecutor) field(BaseFetcher.class, "EXECUTOR").get(null));
            countHandOffs((ThreadPoolExecutor) field(ThreadPool.class, "EXECUTOR").get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                open.put(activity, Step.CREATED);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                open.put(activity, Step.STARTED);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                open.put(activity, Step.RESUMED);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                open.put(activity, Step.STARTED);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                open.put(activity, Step.CREATED);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                open.remove(activity);
            }
        });
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            awaitAnswers();
        } finally {
            try {
                closeOpenActivities();
            } finally {
                Glide.tearDown();
                forgetTheFileRoots();
                forgetTheFix();
                forgetTheSubscribers();
            }
        }
    }

    /**
     * Runs the main looper until the requests the test's screens sent (OkGo, the Volley queues, the community's
     * loader threads) are answered and their answers handled, at most 10 s: they land on the screens that asked for
     * them, not on the next test's.
     */
    private static void awaitAnswers() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        String pending = "";
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            pending = openRequests();
            main.idle();
            if (pending.isEmpty() && openRequests().isEmpty() && main.isIdle()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        System.err.println("[teardown] still waiting for answers after 10 s: " + pending);
    }

    /** The requests still on their way, e.g. "okgo 1 volley 2 loaders 0 0"; empty when there are none. */
    public static String openRequests() {
        try {
            int okgo = OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount()
                    + OkGo.getInstance().getOkHttpClient().dispatcher().queuedCallsCount();
            int volley = 0;
            for (Field context : ApiContextManager.class.getDeclaredFields()) {
                context.setAccessible(true);
                Object api = java.lang.reflect.Modifier.isStatic(context.getModifiers()) ? null
                        : context.get(ApiContextManager.getInstance());
                if (api instanceof CnApiContext) {
                    Object queue = field(CnApiContext.class, "mRequestQueue").get(api);
                    if (queue != null) {
                        Set<?> current = (Set<?>) field(RequestQueue.class, "mCurrentRequests").get(queue);
                        synchronized (current) {
                            volley += current.size();
                        }
                    }
                }
            }
            int fetchers = busy((ThreadPoolExecutor) field(BaseFetcher.class, "EXECUTOR").get(null));
            int loaders = busy((ThreadPoolExecutor) field(ThreadPool.class, "EXECUTOR").get(null));
            return okgo + volley + fetchers + loaders == 0 ? ""
                    : "okgo " + okgo + " volley " + volley + " loaders " + fetchers + " " + loaders;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A cached pool's hand-off queue that counts the tasks handed to an idle worker which has not taken them yet: that
     * worker still shows as waiting until it runs, which under load can be long after the hand-off.
     */
    private static final class CountedHandOff extends SynchronousQueue<Runnable> {
        final AtomicInteger handed = new AtomicInteger();

        @Override
        public boolean offer(Runnable task) {
            handed.incrementAndGet();
            if (super.offer(task)) {
                return true;
            }
            handed.decrementAndGet();
            return false;
        }

        @Override
        public Runnable poll(long timeout, TimeUnit unit) throws InterruptedException {
            Runnable task = super.poll(timeout, unit);
            if (task != null) {
                handed.decrementAndGet();
            }
            return task;
        }
    }

    /** Gives a cached pool (once per JVM: the pools are static) a hand-off queue that counts what it hands over. */
    private static void countHandOffs(ThreadPoolExecutor pool) throws ReflectiveOperationException {
        if (!(pool.getQueue() instanceof CountedHandOff)) {
            field(ThreadPoolExecutor.class, "workQueue").set(pool, new CountedHandOff());
        }
    }

    /**
     * The tasks a pool runs or is about to run: those handed to an idle worker not taken yet, its workers that run a
     * task, that hold a first task not started yet, or that are awake without one (a worker that took a task runs
     * before it takes its lock). getActiveCount counts only running ones, so a load handed to the pool just before the
     * test ended went unnoticed, and its answer, posted to the main looper as the test closed, was lost (its caller
     * then waited for it in every later test).
     */
    private static int busy(ThreadPoolExecutor pool) throws ReflectiveOperationException {
        int busy = ((CountedHandOff) pool.getQueue()).handed.get();
        java.util.concurrent.locks.ReentrantLock mainLock =
                (java.util.concurrent.locks.ReentrantLock) field(ThreadPoolExecutor.class, "mainLock").get(pool);
        mainLock.lock();
        try {
            for (Object worker : (Set<?>) field(ThreadPoolExecutor.class, "workers").get(pool)) {
                java.lang.reflect.Method locked = worker.getClass().getDeclaredMethod("isLocked");
                locked.setAccessible(true);
                Thread.State state = ((Thread) field(worker.getClass(), "thread").get(worker)).getState();
                if ((Boolean) locked.invoke(worker) || field(worker.getClass(), "firstTask").get(worker) != null
                        || state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED) {
                    busy++;
                }
            }
        } finally {
            mainLock.unlock();
        }
        return busy;
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Closes the activities still alive, the last opened first; a screen that fails to close fails the test. */
    private void closeOpenActivities() {
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        List<Activity> activities = new ArrayList<>(open.keySet());
        Collections.reverse(activities);
        RuntimeException failed = null;
        for (Activity activity : activities) {
            try {
                if (open.get(activity) == Step.RESUMED) {
                    instrumentation.callActivityOnPause(activity);
                }
                if (open.get(activity) == Step.STARTED) {
                    instrumentation.callActivityOnStop(activity);
                }
                instrumentation.callActivityOnDestroy(activity);
            } catch (RuntimeException e) {
                // the other activities still close
                failed = failed == null ? e : failed;
            } finally {
                View decor = activity.getWindow().peekDecorView();
                if (decor != null && decor.isAttachedToWindow()) {
                    activity.getWindowManager().removeViewImmediate(decor);
                }
            }
        }
        if (failed != null) {
            throw failed;
        }
    }

    /** Drops the FileProvider's roots, kept per authority: they name the files folders of the test that made them. */
    private static void forgetTheFileRoots() {
        try {
            ((Map<?, ?>) field(com.yanzhenjie.permission.FileProvider.class, "sCache").get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Drops the last fix the app keeps, its location clients and the home tab's city (as the app starts): they hold
     * an earlier test's application (whose settings they would read) and its located city.
     */
    public static void forgetTheFix() {
        try {
            for (Object util : new Object[]{com.cn.sj.business.home2.utils.BdLocationUtil.getInstance(),
                    com.ralnedor.pms.ralnedor_module.util.BdLocationUtil.getInstance()}) {
                set(util, "mBDLocation", null);
                set(util, "lastTime", 0L);
                Field client = field(util.getClass(), "locationClient");
                if (client.get(null) != null) {
                    ((LocationClient) client.get(null)).stop();
                }
                client.set(null, null);
            }
            field(CnLocationManager.class, "mInstance").set(null, null);
            HomeFragment.cityName = "上海市";
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Empties the app's event buses and the login manager's listeners: a screen that subscribes and never unsubscribes
     * (the party list on "refresh_blog", the community page on EventBus, the feeds on a login) would still hear the
     * next test's posts after its destroy.
     */
    private static void forgetTheSubscribers() {
        try {
            ((Map<?, ?>) field(com.mirero.ysma.lib.rxjava.rxbus.RxBus.class, "mSubjects")
                    .get(com.mirero.ysma.lib.rxjava.rxbus.RxBus.getInstance())).clear();
            field(com.ralnedor.pms.ralnedor_module.event.RxBus.class, "sDefault").set(null, null);
            ((java.util.Collection<?>) field(com.cn.ps.component.login.LoginManager.class, "mLoginListeners")
                    .get(com.cn.ps.component.login.LoginManager.getInstance())).clear();
            List<?> subscriptions = (List<?>) field(EventBus.class, "subscriptions").get(EventBus.getDefault());
            synchronized (subscriptions) {
                subscriptions.clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object owner, String name, Object value) throws ReflectiveOperationException {
        field(owner.getClass(), name).set(owner, value);
    }
}
