package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlavia.stockplus.core.model.follow.FollowUsersResponse;
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendCategoryItem;
import com.torlavia.stockplus.core.model.user.UsersProfileResponse;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.cs.CallCenterActivity;
import com.torlavia.stockplus.ui.cs.CallCenterMenuHandler;
import com.torlavia.stockplus.ui.cs.CallCenterViewModelItemsKt;
import com.torlavia.stockplus.ui.follow.FollowUserListViewModel;
import com.torlavia.stockplus.ui.follow.follower.FollowerListViewModel;
import com.torlavia.stockplus.ui.follow.follower.FollowerUserListFragment;
import com.torlavia.stockplus.ui.plusfriend.viewmodel.PlusFriendItemViewModel;
import com.torlavia.stockplus.ui.plusfriend.viewmodel.PlusFriendListViewModel;
import com.torlavia.stockplus.view.activity.more.profile.ProfileEditActivity;
import com.torlavia.stockplus.view.activity.more.profile.ProfileEditViewModel;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.PlusFriendListActivity;
import app.PlusFriendListFragment;
import app.ToastNotifier;
import common.Item;
import common.PlusFriendRepository;
import common.UserRepository;
import kotlinx.coroutines.flow.FlowKt;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.NicknameRepository;
import o.PlusFriendCache;
import o.ProfileRepository;
import o.SimulatedInvestmentApi;
import o.StockPlusApi;
import o.ToastHelper;
import o.UserInfoProvider;
import o.UserRefresher;
import realtime.FollowRepository;

/**
 * Hosts and the pieces they use: the
 * profile edit screen's settings section (o.SettingSection), the follower list's empty row
 * (o.emptyFollowerListContent), the plus friend list's pages (o.PlusFriendCategoryAdapter) and the
 * call center's privacy policy row (PrivacyPolicyOpener).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFollowersFriendsAndPrivacyTest {

    /**
     * Profile edit: the screen's view model needs the app API (its host is hidden), so it is made
     * here over a user store that answers one profile with an investment level. The screen's
     * bottom shows the settings section; its switch shows the level to others.
     */
    @Test
    public void profileEditSwitchShowsTheInvestLevel() {
        TestKeyStore.install();
        ActivityController<ProfileEditActivity> controller = Robolectric.buildActivity(ProfileEditActivity.class,
                ProfileEditActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        UserRepository users = userStore(new UsersProfileResponse.Data("", false, true, "a@b.c", "nick", null, "uid", 1L));
        ProfileEditViewModel model = new ViewModelProvider(controller.get().getViewModelStore(), factory(() ->
                new ProfileEditViewModel(new UserRefresher(users), new ProfileRepository(users),
                        new NicknameRepository(offline(StockPlusApi.class)), offline(SimulatedInvestmentApi.class),
                        new UserInfoProvider(users), app().settingPreferences(), ToastHelper.INSTANCE)))
                .get(ProfileEditViewModel.class);
        Activity screen = controller.setup().get();
        frame();
        List<String> texts = ScreenTexts.of(screen);
        assertTrue(texts.toString(), texts.contains("투자 레벨 공개하기"));
        assertTrue(texts.toString(), texts.contains("다른 회원이 나의 투자 레벨을 볼 수 있어요."));
        SemanticsNode toggle = findToggle(screen.getWindow().getDecorView());
        assertNotNull(toggle);
        toggle.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();
        assertTrue(model.getState().getValue().getProfile().getDisplayInvestmentLevel());
    }

    /** A user with no followers: the list's one row is its empty row. */
    @Test
    public void followerListWithNoFollowersShowsTheEmptyRow() {
        TestKeyStore.install();
        ActivityController<LeagueJoinInfoActivity> controller = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create();
        FragmentActivity host = controller.get();
        new ViewModelProvider(host.getViewModelStore(), factory(() -> new FollowUserListViewModel(new SavedStateHandle())))
                .get(FollowUserListViewModel.class);
        FollowerUserListFragment page = FollowerUserListFragment.Companion.newInstance("uid");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "followers").commitNow();
        FollowRepository follows = (FollowRepository) Proxy.newProxyInstance(FollowRepository.class.getClassLoader(),
                new Class<?>[]{FollowRepository.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "observeEvents": return FlowKt.emptyFlow();
                        case "fetchFollowers": return new FollowUsersResponse(0, null, Collections.emptyList());
                        case "getMySpUid": return "me";
                        default: throw new IOException("offline");
                    }
                });
        new ViewModelProvider(page.getViewModelStore(), factory(() -> new FollowerListViewModel(follows,
                new ToastNotifier(host), new SavedStateHandle(Collections.singletonMap("sp_uid", "uid")))))
                .get(FollowerListViewModel.class);
        controller.start().resume().visible();
        frame();
        relayout(host);
        List<String> texts = ScreenTexts.of(host);
        assertTrue(texts.toString(), texts.contains("팔로워가 없습니다."));
    }

    /**
     * The plus friend list: its view model needs the app API, so it is made here over an API that
     * fails (the first load leaves no categories), then given two categories: one tab (named after
     * the category) and one page each.
     */
    @Test
    public void plusFriendListHasOneTabPerCategory() {
        TestKeyStore.install();
        ActivityController<PlusFriendListActivity> controller = Robolectric.buildActivity(PlusFriendListActivity.class);
        PlusFriendListViewModel model = new ViewModelProvider(controller.get().getViewModelStore(), factory(() ->
                new PlusFriendListViewModel(new PlusFriendRepository(offline(StockPlusApi.class)))))
                .get(PlusFriendListViewModel.class);
        Activity screen = controller.setup().get();
        idle();
        model.getCategories().setValue(Arrays.asList(
                new PlusFriendCategoryItem(1L, "증권사", Collections.emptyList(), Collections.emptyList()),
                new PlusFriendCategoryItem(2L, "뉴스", Collections.emptyList(), Collections.emptyList())));
        TabLayout tabs = screen.findViewById(R.id.tab_dmv_setting_info);
        assertEquals(2, tabs.getTabCount());
        assertEquals("증권사", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("뉴스", String.valueOf(tabs.getTabAt(1).getText()));
        ViewPager2 pager = screen.findViewById(R.id.vp2_news_content);
        assertEquals(2, pager.getAdapter().getItemCount());
        // The pages are Hilt fragments: laid out, the first one attaches to the screen (its rows'
        // model needs the app API, so it is made here as the page attaches).
        FragmentManager pages = ((FragmentActivity) screen).getSupportFragmentManager();
        pages.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment page, Context context) {
                new ViewModelProvider(page.getViewModelStore(), factory(() -> new PlusFriendItemViewModel(
                        new PlusFriendRepository(offline(StockPlusApi.class)), new PlusFriendCache())))
                        .get(PlusFriendItemViewModel.class);
            }
        }, false);
        relayout(screen);
        Fragment page = pages.getFragments().get(0);
        assertEquals(PlusFriendListFragment.class, page.getClass());
        assertTrue(page.isResumed());
        assertTrue(ScreenTexts.of(screen).toString(), ScreenTexts.of(screen).contains("투자친구"));
    }

    /**
     * The call center is created and injected (its services are built on their first call); its menu handler,
     * given the privacy policy row as the screen's list hands it on, reads the remote config's
     * privacy page and builds the web screen's intent, which stops at its hidden extra names.
     */
    @Test
    public void callCenterPrivacyRowStopsAtTheWebScreensHiddenNames() {
        TestKeyStore.install();
        ActivityController<CallCenterActivity> controller = Robolectric.buildActivity(CallCenterActivity.class,
                CallCenterActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        CallCenterActivity screen = controller.create().get();
        Item privacy = null;
        for (Item item : CallCenterViewModelItemsKt.buildItems()) {
            if (item instanceof Item.Menu && "개인정보처리방침".equals(((Item.Menu) item).getTitle())) privacy = item;
        }
        assertNotNull(privacy);
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        Throwable[] thrown = new Throwable[1];
        main.setUncaughtExceptionHandler((thread, e) -> {
            // The app's own start-up work fails at the hidden host too; only the row's is kept.
            for (StackTraceElement frame : e.getStackTrace()) {
                if (frame.getClassName().startsWith("com.torlavia.stockplus.ui.cs.PrivacyPolicyOpener")) thrown[0] = e;
            }
        });
        try {
            new CallCenterMenuHandler(screen).handleMenuItem(privacy);
            for (int i = 0; i < 100 && thrown[0] == null && ShadowToast.getTextOfLatestToast() == null; i++) {
                idle();
                if (thrown[0] == null) sleep(50);
            }
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        // The remote config's privacy page was found (no failure toast); the web screen's intent
        // then stops in its own decoder of the hidden extra names.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertNotNull(thrown[0]);
        StackTraceElement decoder = null;
        for (StackTraceElement frame : thrown[0].getStackTrace()) {
            if (frame.getClassName().startsWith("app.WebViewActivity")) {
                decoder = frame;
                break;
            }
        }
        assertNotNull(String.valueOf(thrown[0]), decoder);
        assertEquals("decodePairs", decoder.getMethodName());
    }

    private static DaggerApplicationComponent.ApplicationComponentImpl app() {
        return (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
    }

    /** A user store whose profile read answers [profile]; its other calls fail as offline. */
    private static UserRepository userStore(UsersProfileResponse.Data profile) {
        return (UserRepository) Proxy.newProxyInstance(UserRepository.class.getClassLoader(),
                new Class<?>[]{UserRepository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("fetchUsersProfile")) return profile;
                    if (method.getName().equals("getEvents")) return FlowKt.emptyFlow();
                    if (method.getDeclaringClass() == Object.class) return method.getName().equals("toString") ? "users" : 0;
                    throw new IOException("offline");
                });
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run a few frames, so compositions and their state changes are drawn. */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lays the window out at the display's size (a lazy list composes its rows on a layout pass). */
    private static void relayout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        forceLayout(decor);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        frame();
    }

    private static void forceLayout(View view) {
        view.forceLayout();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) forceLayout(group.getChildAt(i));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T offline(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("toString") ? "offline" : 0;
            throw new IOException("offline");
        });
    }

    private static ViewModelProvider.Factory factory(Supplier<ViewModel> make) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) make.get();
            }
        };
    }

    /** The first node that toggles (a switch), searched through the window's compose views. */
    private static SemanticsNode findToggle(View view) {
        if (view instanceof RootForTest) {
            SemanticsNode hit = findToggle(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
            if (hit != null) return hit;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SemanticsNode hit = findToggle(group.getChildAt(i));
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static SemanticsNode findToggle(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getToggleableState())
                && config.contains(SemanticsActions.INSTANCE.getOnClick())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode hit = findToggle(child);
            if (hit != null) return hit;
        }
        return null;
    }
}
