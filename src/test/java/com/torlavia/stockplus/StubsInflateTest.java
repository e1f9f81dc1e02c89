package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.common.connectivity.Connectivity;
import com.torlavia.stockplus.core.model.social.PostBlindType;
import com.torlavia.stockplus.core.model.social.UrlInfoType;
import com.torlavia.stockplus.domain.model.PostData;
import com.torlavia.stockplus.receiver.ConnectivityManager;
import com.torlavia.stockplus.ui.lockscreen.LockScreenActivity;

import common.KakaoUserManager;
import common.PlusFriendHomeItem;
import databinding.ActivityLockscreenBinding;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import realtime.FeedViewHolder;
import realtime.PlusFriendAdapter;
import shared.PostRect;

/**
 * The written layouts' view stubs that their screens inflate: each stub names a layout, so showing
 * it inflates that layout (a stub with no layout throws, or the screen's helper skips it).
 */
@RunWith(RobolectricTestRunner.class)
public class StubsInflateTest {

    private static Connectivity connectivity(boolean connected) {
        return new Connectivity() {
            @Override
            public boolean isConnected() {
                return connected;
            }

            @Override
            public ConnectivityType connectivityType() {
                return connected ? ConnectivityType.NON_CELLULAR_CONNECTED : ConnectivityType.NOT_CONNECTED;
            }

            @Override
            public String connectionName() {
                return connected ? "wifi" : "none";
            }
        };
    }

    /**
     * The lock screen as far as it runs: its injection stops at the hidden host, before its
     * binding is made, so the binding of its own layout is handed to it as its onCreate would.
     */
    private static LockScreenActivity lockScreen(ActivityController<LockScreenActivity> controller) {
        try {
            controller.setup();
        } catch (RuntimeException stop) {
            Throwable cause = stop;
            while (cause.getCause() != null) cause = cause.getCause();
            assertTrue(String.valueOf(cause), String.valueOf(cause.getMessage()).contains("hidden host"));
        }
        LockScreenActivity screen = controller.get();
        ActivityLockscreenBinding binding = ActivityLockscreenBinding.inflate(screen.getLayoutInflater());
        screen.setContentView(binding.getRoot());
        screen.binding = binding;
        screen.kakaoUserManager = new KakaoUserManager();
        return screen;
    }

    /**
     * Logged out and back online, the lock screen shows its login notice (login_stub); its login
     * text logs out and closes the screen. Offline on resume, it shows the network notice instead.
     */
    @Test
    public void lockScreenShowsItsLoginAndNetworkNotices() {
        TestKeyStore.install();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<LockScreenActivity> controller = Robolectric.buildActivity(LockScreenActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), LockScreenActivity.class));
        LockScreenActivity screen = lockScreen(controller);
        ActivityLockscreenBinding binding = (ActivityLockscreenBinding) screen.binding;

        screen.connectivity = connectivity(false);
        try {
            controller.resume();
        } catch (RuntimeException stop) {
            // after the notices: the view model (not injected)
        }
        assertTrue(binding.marketStub.isInflated());
        assertEquals(View.VISIBLE, binding.marketStub.getRoot().getVisibility());
        assertTrue(!binding.loginStub.isInflated());

        screen.connectivity = connectivity(true);
        screen.onEventMainThread(new ConnectivityManager.OnConnectivityStatusChangedEvent());
        assertEquals(View.GONE, binding.marketStub.getRoot().getVisibility());
        assertTrue(binding.loginStub.isInflated());
        assertEquals(View.VISIBLE, binding.loginStub.getRoot().getVisibility());
        View login = binding.loginStub.getRoot().findViewById(R.id.text_login);
        assertNotNull(login);
        login.performClick();
        assertTrue(screen.isFinishing());
        // Paused, the screen clears its foreground flag, which the lock screen manager reads.
        controller.pause();
    }

    private static PostData post(List<PostData.UrlInfo> links) {
        return new PostData(1L, false, null, "본문", null, 0L, 0L, null, 0L, 0L, 0L, Collections.emptyList(),
                new PostData.Author(2L, "작성자", null, "", null, null), Collections.emptyList(), links, null, null,
                PostBlindType.NON, false, null, 1, 0, null, null, PostRect.Default, false, null, 0L, 0L);
    }

    /**
     * A post row of the plus friend home feed shows the post's first link in its link card
     * (stub_attached_url, inflated from post_attached_url): the link's title and site. A post
     * without a link, bound to the same recycled row, hides the card.
     */
    @Test
    public void plusFriendFeedRowShowsThePostsLinkCard() {
        ContextThemeWrapper context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        PlusFriendAdapter.ItemClickListener listener = (PlusFriendAdapter.ItemClickListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {PlusFriendAdapter.ItemClickListener.class},
                (proxy, method, args) -> null);
        PlusFriendAdapter adapter = new PlusFriendAdapter(listener, () -> kotlin.Unit.INSTANCE);
        PostData linked = post(Collections.singletonList(
                new PostData.UrlInfo("post-link", null, "사이트", "링크 제목", UrlInfoType.PLAIN)));
        adapter.submitList(java.util.Arrays.<PlusFriendHomeItem>asList(
                new PlusFriendHomeItem.Post(linked, true), new PlusFriendHomeItem.Post(post(null), true)));
        FeedViewHolder row = (FeedViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 1);

        adapter.onBindViewHolder(row, 0);
        View card = row.itemView.findViewById(R.id.stub_attached_url);
        assertTrue(String.valueOf(card), !(card instanceof android.view.ViewStub));
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("링크 제목", ((TextView) card.findViewById(R.id.title)).getText().toString());
        assertEquals("사이트", ((TextView) card.findViewById(R.id.body)).getText().toString());

        adapter.onBindViewHolder(row, 1);
        assertEquals(View.GONE, card.getVisibility());
    }
}
