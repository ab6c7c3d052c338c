/*
 * Hosts a four-tab home screen. The bottom bar's selection listener calls showFragment, which
 * hides every tab fragment created so far, then adds or shows the chosen one under a class-name
 * tag and records its 1-based position in defaultPosition. Two banner requests feed the screen:
 * one fills bottomNavigationResMap with per-tab icons and text colors, which
 * setBottomNavigationSelectBg applies; the other supplies a bottom background image whose URL is
 * shared with an EventBus handler through botbg_url. Tab changes also come from the launching
 * intent, saved state, RxBus topics and EventBus tags, and isBottomReset decides whether intent
 * handling, restore and banner completion may reselect a tab. onCreate registers on both buses and
 * onDestroy releases every one of those registrations.
 */
package com.miderex.home.business.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cn.account.util.MySharedPreferences;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.melvomex.entity.ContentList;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.net.JsonCallback;
import com.cn.brivono.manager.CnLocationManager;
import com.cn.ps.component.login.LoginManager;
import com.cn.sj.business.home2.fragment.BlogTabFragment;
import com.cn.sj.business.home2.util.EventItem;
import com.cn.sj.component.afwrapper.activity.CnBaseAsyncActivity;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.cn.sj.debug.PsDebugger;
import com.ralnedor.pms.ralnedor_module.push.PushManager;
import com.ralnedor.pms.ralnedor_module.service.location.Constants;
import com.ralnedor.pms.ralnedor_module.service.location.LocationSerivce;
import com.ralnedor.pms.ralnedor_module.service.location.SmallUtil;
import com.ralnedor.pms.ralnedor_module.ui.frament.home.HomeFragment;
import com.ralnedor.pms.ralnedor_module.ui.frament.member.MemberFragment;
import com.ralnedor.pms.ralnedor_module.ui.frament.mine.MyFragment;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.github.mzule.activityrouter.annotation.Module;
import com.github.mzule.activityrouter.annotation.Router;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.barlibrary.ImmersionBar;
import com.miderex.home.R;
import com.miderex.home.business.home.view.HomeBottomBar;
import com.lzy.okgo.model.Response;
import com.microquation.linkedme.android.LinkedME;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

@Module("app")
@Router(value = "harbourapp://main", intParams = "mainShowPosition")
public class MainActivity extends CnBaseAsyncActivity {


    /**
     * Starts this screen from any context. A context that is not an Activity has no task to start
     * into, so FLAG_ACTIVITY_NEW_TASK is added, as Android requires in that case.
     */
    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    private Observable loginObservable;
    /**
     * Tab positions are 1-based and double as the keys "1".."4" looked up in
     * bottomNavigationResMap; setBottomNavigationSelectBg treats menu item i-1 as position i.
     * FRAGMENT_SEARCH is the position that shows MemberFragment.
     */
    private static final int FRAGMENT_HOME = 1;
    private static final int FRAGMENT_PERSONAL = 4;
    private static final int FRAGMENT_SEARCH = 3;
    private static final int FRAGMENT_BLOG = 2;

    private HomeBottomBar navigation;

    /**
     * Each tab fragment stays null until its tab is first shown, or until onCreate finds it by tag
     * after recreation. hideFragment, the manual onResume/onPause forwarding and onDestroy all
     * skip the null ones.
     */
    private HomeFragment homeFragment;
    private MyFragment myFragment;
    private MemberFragment memberFragment;
    private BlogTabFragment mBlogFragment;

    /**
     * Holds the last position given to showFragment. handleShowPosition also overwrites it with
     * the raw intent extra, and onSaveInstanceState saves it.
     */
    private int defaultPosition = FRAGMENT_HOME;

    /**
     * Each observable is kept after registration in onCreate so onDestroy can unregister the same
     * instance under the same tag.
     */
    private Observable blogBadgeObservable;
    /**
     * Non-null exactly while a badge is attached to the second bottom item. showBlogBadge creates
     * it once and hideBlogBadge removes it and clears the field.
     */
    private Badge blogBadgeView;
    private Observable blogTabIndexObservable;
    /**
     * Keyed by each banner's advDesc and filled from Glide callbacks. setBottomNavigationSelectBg
     * looks entries up by position strings, so a banner with advDesc "2" styles the second menu
     * item.
     */
    private Map<String, BannerEntity> bottomNavigationResMap;//底部导航的图片资源
    protected ImmersionBar mImmersionBar;
    private ImageView iv_botBg;
    /**
     * Static, so it is shared by every instance of this activity. It is true only during the
     * window after a first back press, until mHandler clears it.
     */
    private static boolean isExit;
    private Observable mLoginedObservable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set on the window before any content is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        hideActionBar();
        // Registration is what lets the @Subscriber methods below receive their tags; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        initImmersionBar();
        navigation = findViewById(R.id.navigation);
        iv_botBg = findViewById(R.id.main_iv_bot_bg);
        // Resets the stored blog sub-tab index to 0 on every creation; the blog_tab_index topic
        // overwrites it later.
        MySharedPreferences.getInstance().setBlogTabIndex(0);
        // The request is asynchronous, and its callback uses iv_botBg, which is looked up just
        // above.
        sendLoadHomeBgRequest();
        navigation.setIconSize(22, 21);
        navigation.enableItemShiftingMode(false);
        navigation.enableShiftingMode(false);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // After recreation the FragmentManager has already re-added the fragments. They are found
        // again by the class-name tags showFragment gives them instead of being created anew,
        // which would stack duplicates in R.id.content.
        if (savedInstanceState != null) {//恢复数据
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
            memberFragment = (MemberFragment) getSupportFragmentManager().findFragmentByTag(MemberFragment.class.getName());
            mBlogFragment = (BlogTabFragment) getSupportFragmentManager().findFragmentByTag(BlogTabFragment.class.getName());
            myFragment = (MyFragment) getSupportFragmentManager().findFragmentByTag(MyFragment.class.getName());
            // Holds whatever defaultPosition was at save time: the last value given to
            // showFragment, 1-based, so the menu index is one less.
            int tempPosition = savedInstanceState.getInt("mainShowPosition");
            Log.e("eeee222", "oncreate  " + isBottomReset);
            // isBottomReset still holds its initial true at this point, because only the
            // blog_tab_index subscriber registered further down clears it. The restored tab is
            // therefore reselected here.
            if (isBottomReset) {
                navigation.setCurrentItem(tempPosition - 1);
            }
        } else {
            // On a fresh start the intent's position picks the first tab. bottomNavigationResMap
            // is still null here, because it is created further down, so any showFragment reached
            // now skips icon painting through its null check.
            handleShowPosition(getIntent());//设置默认选择的模块
        }
        CnLocationManager.getInstance().getProbablyLocation(null);
        PsDebugger.init(this);
        // TO_LOGIN_EVENT logs out the current session and then opens the login route. It is
        // observed on the main thread because it starts UI.
        this.loginObservable = RxBus.getInstance().register("TO_LOGIN_EVENT");
        loginObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                LoginManager.getInstance().logout();
                RouterWrapper.openAfterLogin(MainActivity.this, null);
            }
        });
        blogBadgeObservable = RxBus.getInstance().register("SHOW_BLOG_BAG_EVENT");
        blogBadgeObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The payload is cast to Boolean, so posters must send a Boolean. True attaches
                // the badge and false removes it.
                if ((Boolean) o) {
                    showBlogBadge();
                } else {
                    hideBlogBadge();
                }
            }
        });

        // The payload is unboxed to int and stored as the blog sub-tab index before menu item 1 is
        // selected. isBottomReset is cleared first, so later intent, restore or banner-completion
        // reselects leave this tab alone until the next onResume.
        blogTabIndexObservable = RxBus.getInstance().register("blog_tab_index");
        blogTabIndexObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Log.e("eeee222", "共享");
                isBottomReset = false;
                int index = (int) o;
                MySharedPreferences.getInstance().setBlogTabIndex(index);
                navigation.setCurrentItem(1);
            }
        });
        mLoginedObservable = RxBus.getInstance().register("logined");
        // There is no observeOn here, so onLoginSuccess runs on whichever thread posts "logined".
        mLoginedObservable.subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                LoginManager.getInstance().onLoginSuccess();
            }
        });
        startLocation();
        // The map is created only here, after the initial tab has been chosen. The request below
        // fills it asynchronously.
        bottomNavigationResMap = new HashMap<>();
        sendLoadBottomNavigationResRequest();
        PushManager.getInstance().clearBadgerCount();

    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so later getIntent calls see this one; after that,
        // the requested tab is applied.
        setIntent(intent);
        handleShowPosition(intent);//重新设置需要显示的fragment
    }


    /**
     * 根据跳转过来的intent设置所需要显示的fragment
     */
    private void handleShowPosition(Intent intent) {
        if (intent != null) {
            // A missing extra yields 0. The value is handed to setCurrentItem as it is, and it
            // stays in defaultPosition until showFragment overwrites it.
            defaultPosition = intent.getIntExtra("mainShowPosition", 0);
            if (isBottomReset) {
                navigation.setCurrentItem(defaultPosition);
            }
        }
    }

    /**
     * URL of the background image currently shown, or "" when it is hidden. updateUserWithTag and
     * doLoadHomeBgResponse share it so an identical URL is not loaded twice.
     */
    private String botbg_url = "";
    /**
     * True from construction and again after each onResume, and false after a blog_tab_index
     * event. It gates the three automatic tab reselects.
     */
    private boolean isBottomReset = true;

    /**
     * The event hint carries the background URL, and equals is called on it, so it must be
     * non-null. A URL equal to botbg_url does nothing, an empty one hides the view, and any other
     * one shows the view and loads the image through GlideUtil.
     */
    @Subscriber(tag = "main_botbg_update")
    private void updateUserWithTag(EventItem eventItem) {
        if (!eventItem.getHint().equals(botbg_url)) {
            botbg_url = eventItem.getHint();
            if (!eventItem.getHint().equals("")) {
                iv_botBg.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().load(eventItem.getHint(), iv_botBg, R.drawable.img_trans);
            } else {
                iv_botBg.setVisibility(View.GONE);
            }
        }

    }

    @Subscriber(tag = "gio_login")
    private void updateGio(EventItem eventItem) {
        // Copies the stored user id into GrowingIO; the event's contents are ignored.
        GrowingIO.getInstance().setUserId(MySharedPreferences.getInstance().getUserId());
    }

    @Subscriber(tag = "gio_comminfo")
    private void updateGioCommInfo(EventItem eventItem) {
        try {
            // The hint is wrapped as communityName and attached as a GrowingIO page variable of
            // the activity the event carries. A JSONException is only printed.
            JSONObject activityVar = new JSONObject();
            activityVar.put("communityName", eventItem.getHint());
            GrowingIO.getInstance().setPageVariable(eventItem.getActivity(), activityVar);
            Log.e("eeee_gio", eventItem.getHint());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Subscriber(tag = "main_blog_fragment")
    private void updateBlog(EventItem eventItem) {
        // Selects menu index 1, the same index the blog_tab_index topic uses.
        navigation.setCurrentItem(1);
    }

    @Subscriber(tag = "main_my_fragment")
    private void updateMy(EventItem eventItem) {
        // Selects menu index 3, the fourth bottom item.
        navigation.setCurrentItem(3);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the automatic reselects that blog_tab_index turned off. The calls below then
        // forward the resume to every created fragment, hidden ones included, on top of what the
        // FragmentManager dispatches itself.
        isBottomReset = true;
        PushManager.getInstance().getCustomMgs(this);
        if (homeFragment != null) {
            homeFragment.onResume();
        }
        if (mBlogFragment != null) {
            mBlogFragment.onResume();
        }
        if (memberFragment != null) {
            memberFragment.onResume();
        }
        if (myFragment != null) {
            myFragment.onResume();
        }
        LinkedME.getInstance().setImmediate(true);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume: PushManager is told the activity stopped, and each created fragment's
        // onPause is called directly.
        PushManager.getInstance().onActivityStoped(this);
        if (homeFragment != null) {
            homeFragment.onPause();
        }
        if (mBlogFragment != null) {
            mBlogFragment.onPause();
        }
        if (memberFragment != null) {
            memberFragment.onPause();
        }
        if (myFragment != null) {
            myFragment.onPause();
        }
    }

    /**
     * Any message clears isExit. exit() posts one 2000 ms after the first back press, which closes
     * the double-press window.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * Requests the bottom-bar banners. Only success is handled, so on failure the map stays empty
     * and showFragment never repaints the bar.
     */
    private void sendLoadBottomNavigationResRequest() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("appId", "app-harbour");
        paramsMap.put("bannerCode", "wlsy-foot");
        paramsMap.put("termType", "APP");
        HarbourApiAsyncTask.loadBannerList(this, paramsMap, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                doLoadBottomNavigationResponse(response);
            }
        });
    }

    private void doLoadBottomNavigationResponse(Response<DataObj<ContentList<BannerEntity>>> response) {
        // Only status 200 with a non-empty list is used. For each banner two images load: advHref
        // becomes the unselected drawable and advImg the selected one, and both callbacks store
        // the banner under its advDesc.
        if (response.body().getStatus() == 200) {
            ContentList<BannerEntity> bannerEntityContentList = response.body().getData();
            if (bannerEntityContentList.getContent() != null && bannerEntityContentList.getContent().size() > 0) {
                int toloalCount = bannerEntityContentList.getContent().size();
                for (final BannerEntity banner : bannerEntityContentList.getContent()) {
                    GlideUtil.getInstance().load(banner.getAdvHref(), new SimpleTarget() {
                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            banner.setNormalDrawable((Drawable) resource);
                            bottomNavigationResMap.put(banner.getAdvDesc(), banner);
                        }
                    });
                    GlideUtil.getInstance().load(banner.getAdvImg(), new SimpleTarget() {
                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            banner.setSelectDrawable((Drawable) resource);
                            bottomNavigationResMap.put(banner.getAdvDesc(), banner);
                            // Completion is judged only in the selected-image callback, once the
                            // map holds as many keys as there were banners. With four banners
                            // keyed "1".."4", the repaint follows the fourth selected image.
                            // Banners sharing an advDesc, or a selected image that never arrives,
                            // keep the size below toloalCount, so no repaint happens.
                            if (bottomNavigationResMap.size() == toloalCount) {
                                Log.e("eeee222", isBottomReset + "   bottom");
                                if (isBottomReset) {
                                    // Reselecting the tab showFragment last chose (defaultPosition
                                    // is 1-based there, the menu index one less) goes through
                                    // showFragment again, which repaints every icon and title from
                                    // bottomNavigationResMap and keeps that tab. Skipped while
                                    // isBottomReset is false, so a tab chosen through
                                    // blog_tab_index is not overridden.
                                    navigation.setCurrentItem(defaultPosition - 1);
                                }

                            }
                        }
                    });
                }
            }

        }
    }

    /**
     * 加载首页背景
     */
    private void sendLoadHomeBgRequest() {
        // Requests the background banner list. onError only defers to the callback's default
        // handling, so the image stays unchanged on failure.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("appId", "app-harbour");
        paramsMap.put("bannerCode", "wlsy-background");
        paramsMap.put("termType", "APP");
        HarbourApiAsyncTask.loadBannerList(getContext(), paramsMap, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                doLoadHomeBgResponse(response);
            }

            @Override
            public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 加载首页背景
     */
    private void doLoadHomeBgResponse(Response<DataObj<ContentList<BannerEntity>>> response) {
        // Scans every banner for advDesc "5". With several matches the last one wins, and with
        // none, iv_botBg and botbg_url stay as they are. advDesc is dereferenced, so each entry
        // needs a non-null one.
        if (response.body().getStatus() == 200) {
            ContentList<BannerEntity> bannerEntityContentList = response.body().getData();
            if (bannerEntityContentList.getContent() != null && bannerEntityContentList.getContent().size() > 0) {
                List<BannerEntity> bannerList = bannerEntityContentList.getContent();
                for (int i = 0; i < bannerList.size(); i++) {
                    if (bannerList.get(i).getAdvDesc().equals("5")) {
                        // An empty advImg or the literal "noimg" hides the image and clears
                        // botbg_url. Any other URL is recorded before loading, so a later
                        // main_botbg_update carrying the same URL is skipped.
                        if (!TextUtils.isEmpty(bannerList.get(i).getAdvImg()) && !bannerList.get(i).getAdvImg().equals("noimg")) {
                            botbg_url = bannerList.get(i).getAdvImg();
                            iv_botBg.setVisibility(View.VISIBLE);
                            GlideUtil.getInstance().load(bannerList.get(i).getAdvImg(), iv_botBg, R.drawable.img_trans);
                        } else {
                            botbg_url = "";
                            iv_botBg.setVisibility(View.GONE);
                        }
                    }

                }
            }
        }
    }


    /**
     * 根据设置的参数创建 ColorStateList
     *
     * @param normal         默认颜色
     * @param selected       选中颜色
     * @param pressed        按下颜色
     * @param disabled       不可用颜色
     * @return ColorStateList
     */
    private ColorStateList createColorStateList(int normal, int selected, int pressed, int disabled) {
        // ColorStateList returns the color of the first state set the view matches, so the order
        // matters. A checked, enabled item gets selected, and a focused, enabled one gets pressed.
        // Any other enabled item gets normal, and then come focused, window-focused and the empty
        // set as fallbacks.
        int[] colors = new int[]{selected, pressed, normal, pressed, disabled, normal};
        int[][] states = new int[6][];
        states[0] = new int[]{android.R.attr.state_checked, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        states[2] = new int[]{android.R.attr.state_enabled};
        states[3] = new int[]{android.R.attr.state_focused};
        states[4] = new int[]{android.R.attr.state_window_focused};
        states[5] = new int[]{};
        return new ColorStateList(states, colors);

    }

    /**
     * Repaints each menu item from the banner whose advDesc equals the item's 1-based position.
     * Items without such a banner keep their current look, and currentposition is compared in the
     * same 1-based terms.
     */
    private void setBottomNavigationSelectBg(int currentposition) {
        for (int i = 1; i <= navigation.getMenu().size(); i++) {
            int color = 0;
            int selectColor = 0;
            MenuItem menuItem = navigation.getMenu().getItem(i - 1);
            BannerEntity bannerEntity = bottomNavigationResMap.get(i + "");
            // The tint applies when either rule is present. createColorStateList gets rule2 as
            // normal, pressed and disabled and rule1 as selected, so rule1 colors the checked text
            // (default #003B62) and rule2 every other state (default #FF9F9F9F). For example,
            // rule1 "E60012" becomes "#E60012".
            if (bannerEntity != null && (!TextUtils.isEmpty(bannerEntity.getRule1()) || !TextUtils.isEmpty(bannerEntity.getRule2()))) {
                try {
                    color = !TextUtils.isEmpty(bannerEntity.getRule1()) ? Color.parseColor("#" + bannerEntity.getRule1()) : Color.parseColor("#003B62");
                    selectColor = !TextUtils.isEmpty(bannerEntity.getRule2()) ? Color.parseColor("#" + bannerEntity.getRule2()) :
                            Color.parseColor("#FF9F9F9F");
                    ColorStateList list = createColorStateList(selectColor, color, selectColor, selectColor);
                    navigation.setTextTintList(i - 1, list);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            // The title and icon are replaced only when both image URLs are non-empty. The tab at
            // currentposition gets the selected drawable and the others the normal one, whichever
            // the Glide callbacks have set so far.
            if (bannerEntity != null && !TextUtils.isEmpty(bannerEntity.getAdvImg()) && !TextUtils.isEmpty(bannerEntity.getAdvHref())) {
                menuItem.setTitle(bannerEntity.getAdvName());
                if (i == currentposition) {
                    menuItem.setIcon(bannerEntity.getSelectDrawable());
                } else {
                    menuItem.setIcon(bannerEntity.getNormalDrawable());
                }

            }
        }
    }


    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    showFragment(FRAGMENT_HOME);
                    return true;
                case R.id.navigation_say:
                    showFragment(FRAGMENT_BLOG);
                    return true;
                case R.id.navigation_member:
                    showFragment(FRAGMENT_SEARCH);
                    return true;
                case R.id.navigation_personal:
                    showFragment(FRAGMENT_PERSONAL);
                    return true;
            }
            return false;
        }
    };

    /**
     * 显示选择的Fragment
     *
     * @param defaultPosition
     */
    private void showFragment(int defaultPosition) {
        // Every existing fragment is hidden first, so at most one is visible after commit. A
        // position outside 1..4, such as 0, matches no case, so every fragment stays hidden and
        // R.id.content shows none.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        // Stored before painting, so onSaveInstanceState and the banner-completion reselect see
        // the new tab.
        this.defaultPosition = defaultPosition;
        // The null check covers calls made from onCreate before the map is created, and the size
        // check skips painting until a banner has loaded.
        if (bottomNavigationResMap != null && bottomNavigationResMap.size() > 0) {
            setBottomNavigationSelectBg(defaultPosition);
        }
        switch (defaultPosition) {
            case FRAGMENT_HOME:
                // Every tab applies the same immersion settings, a dark status bar font and a
                // white navigation bar, which override the colorPrimary bar from initImmersionBar.
                mImmersionBar
                        .statusBarDarkFont(true, 0.2f)
                        .navigationBarColor(R.color.white)
                        .init();
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    // The transaction call runs as the last argument, so the add takes place and
                    // VdsAgent is passed its result. The class-name tag is what onCreate looks up
                    // after recreation.
                    VdsAgent.onFragmentTransactionAdd(transaction, R.id.content, homeFragment, HomeFragment.class.getName(),
                            transaction.add(R.id.content, homeFragment, HomeFragment.class.getName()));
                } else {
                    VdsAgent.onFragmentShow(transaction, homeFragment, transaction.show(homeFragment));
                }
                break;
            case FRAGMENT_BLOG:
                mImmersionBar
                        .statusBarDarkFont(true, 0.2f)
                        .navigationBarColor(R.color.white)
                        .init();
                if (mBlogFragment == null) {
                    mBlogFragment = BlogTabFragment.newInstance();
                    VdsAgent.onFragmentTransactionAdd(transaction, R.id.content, mBlogFragment, BlogTabFragment.class.getName(),
                            transaction.add(R.id.content, mBlogFragment, BlogTabFragment.class.getName()));
                } else {
                    VdsAgent.onFragmentShow(transaction, mBlogFragment, transaction.show(mBlogFragment));
                }
                break;
            case FRAGMENT_SEARCH:
                mImmersionBar
                        .statusBarDarkFont(true, 0.2f)
                        .navigationBarColor(R.color.white)
                        .init();
                if (memberFragment == null) {
                    memberFragment = new MemberFragment();
                    VdsAgent.onFragmentTransactionAdd(transaction, R.id.content, memberFragment, MemberFragment.class.getName(),
                            transaction.add(R.id.content, memberFragment, MemberFragment.class.getName()));
                } else {
                    VdsAgent.onFragmentShow(transaction, memberFragment, transaction.show(memberFragment));
                }
                break;
            case FRAGMENT_PERSONAL: {
                mImmersionBar
                        .statusBarDarkFont(true, 0.2f)
                        .navigationBarColor(R.color.white)
                        .init();
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    VdsAgent.onFragmentTransactionAdd(transaction, R.id.content, myFragment, MyFragment.class.getName(),
                            transaction.add(R.id.content, myFragment, MyFragment.class.getName()));
                } else {
                    VdsAgent.onFragmentShow(transaction, myFragment, transaction.show(myFragment));
                }
                break;
            }
        }
        // commit schedules the transaction instead of running it at once.
        transaction.commit();
    }

    private void startLocation() {
        // Constants.LOCATION records whether a phone number is stored. The location service is
        // started only when SmallUtil reports it is not already running.
        Constants.LOCATION = EmptyUtils.isNotEmpty(MySharedPreferences.getInstance().getPhone());
        boolean locationServiceRunning = SmallUtil.isFQLocationServiceWork(this);
        if (!locationServiceRunning) {
            startService(new Intent(this, LocationSerivce.class));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key the router and intents use, and onCreate reads it back when
        // restoring.
        outState.putInt("mainShowPosition", defaultPosition);
    }

    /**
     * 隐藏Fragment
     *
     * @param transaction
     */
    private void hideFragment(FragmentTransaction transaction) {
        // Queues a hide for each fragment that exists; fragments not yet created are untouched.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
        if (mBlogFragment != null) {
            transaction.hide(mBlogFragment);
        }
        if (memberFragment != null) {
            transaction.hide(memberFragment);
        }
    }

    private void setStatusBarColor() {
        // Window.setStatusBarColor exists only from API 21, so older versions return early.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.color_ffffff));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Each unregister passes the tag together with the observable instance registered under it
        // in onCreate. The fragments' onDestroy calls after this are guarded by isDestroyed().
        RxBus.getInstance().unregister("TO_LOGIN_EVENT", loginObservable);
        RxBus.getInstance().unregister("logined", mLoginedObservable);
        RxBus.getInstance().unregister("SHOW_BLOG_BAG_EVENT", blogBadgeObservable);
        RxBus.getInstance().unregister("blog_tab_index", blogTabIndexObservable);
        if (homeFragment != null && !isDestroyed()) {
            homeFragment.onDestroy();
        }
        if (mBlogFragment != null && !isDestroyed()) {
            mBlogFragment.onDestroy();
        }
        if (memberFragment != null && !isDestroyed()) {
            memberFragment.onDestroy();
        }
        if (myFragment != null && !isDestroyed()) {
            myFragment.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first KEYCODE_BACK event of a press, with repeat count 0, goes to exit() and is
        // consumed. Repeats from a held key and all other keys fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showBlogBadge() {
        // The badge is built only when none is attached, so repeated true events never add a
        // second one. It has empty text, sits at the top end of the second bottom item view, and
        // uses offsets 18 and 2 given as dp through the true flag.
        if (blogBadgeView == null) {
            blogBadgeView = new QBadgeView(this)
                    .setBadgeText("")
                    .setBadgeGravity(Gravity.END | Gravity.TOP).setGravityOffset(18, 2, true)
                    .bindTarget(navigation.getBottomNavigationItemView(1));
        }
    }

    private void hideBlogBadge() {
        if (blogBadgeView != null) {
            // hide(false) removes the badge without animation. Nulling the field lets the next
            // true event build a fresh badge.
            blogBadgeView.hide(false);
            blogBadgeView = null;
        }
    }


    private void exit() {
        // The first press sets isExit, shows a toast and schedules mHandler to clear it after 2000
        // ms. A second press inside that window calls moveTaskToBack(false), which sends the task
        // to the background without finishing the activity.
        if (!isExit) {
            isExit = true;
            ToastUtil.getInstance().toastCentent("再按一次退出程序", this);
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            moveTaskToBack(false);
        }
    }

    protected void initImmersionBar() {
        // showFragment later reconfigures this same instance for each tab and calls init again, so
        // these navigation bar settings only last until a tab is shown.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.keyboardEnable(true)//解决软键盘与底部输入框冲突问题
                .navigationBarColor(R.color.colorPrimary)
                .navigationBarWithKitkatEnable(false)//是否可以修改安卓19的导航栏颜色
                .init();
    }
}
