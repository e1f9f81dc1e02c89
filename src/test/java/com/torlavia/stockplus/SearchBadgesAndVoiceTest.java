package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.torlavia.stockplus.network.entities.search.RecommendSearchResponse;
import com.torlavia.stockplus.ui.search.SearchActivity;
import com.torlavia.stockplus.ui.search.SearchViewMode;
import com.torlavia.stockplus.ui.search.SearchViewModel;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import com.torlavia.stockplus.ui.search.SearchTab;

/**
 * The search screen's listeners in their slots: the tab result counts observer
 * (SearchActivity7) puts each tab's count on its badge, and the microphone permission's callback
 * (SearchActivity4) starts Korean speech recognition, or says so when no recognizer is there.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchBadgesAndVoiceTest {

    /** The search screen as far as it comes up; its search answers with the given counts. */
    private static SearchActivity searchScreen(SearchViewMode mode, o.RecommendSearchApi search) {
        TestKeyStore.install();
        DaggerApplicationComponent.ApplicationComponentImpl app = app();
        Intent intent = SearchActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), mode, null, null,
                null, null, null, true);
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class, intent);
        java.util.Map<String, Object> state = new java.util.HashMap<>();
        for (String name : intent.getExtras().keySet()) state.put(name, intent.getExtras().get(name));
        controller.get().getViewModelStore().put(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + SearchViewModel.class.getCanonicalName(),
                new SearchViewModel(new common.AssetSearchRepository(search), new common.DetailRepository(app.assetFinder()),
                        new common.RecentRepository(app.detailHistoryDao(), app.assetFinder()), app.ioDispatcher(),
                        new common.FavoriteRepository(failing(com.torlavia.assetmaster.AssetMasterManager.class)), app.searchApi(),
                        new common.BookmarkRepository(failing(o.StockPlusApi.class)),
                        new common.SettingsRepository(new realtime.DefaultPreferences()), new SavedStateHandle(state)));
        try {
            controller.setup();
        } catch (RuntimeException stop) {
            Throwable cause = stop;
            while (cause.getCause() != null) cause = cause.getCause();
            assertTrue(String.valueOf(cause), String.valueOf(cause.getMessage()).contains("the hidden host table is not in the tree"));
        }
        return controller.get();
    }

    /** A typed keyword's search puts each tab's result count on its badge (above 99 as "99+"). */
    @Test
    public void searchResultCountsShowOnTheTabBadges() {
        RecommendSearchResponse answer = new RecommendSearchResponse(
                new RecommendSearchResponse.SearchInfo(0, 150, 3, "삼성", 153, 0, 0),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList());
        o.RecommendSearchApi api = (o.RecommendSearchApi) Proxy.newProxyInstance(o.RecommendSearchApi.class.getClassLoader(),
                new Class<?>[] {o.RecommendSearchApi.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getRecommendSearch")) return answer;
                    throw new IllegalStateException("no server in the test");
                });
        SearchActivity screen = searchScreen(SearchViewMode.ADD_CHART, api);
        ((EditText) screen.findViewById(R.id.keyword_input)).setText("삼성");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        SearchViewModel model = screen.getViewModel$stockplus();
        int checked = 0;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            SearchTab tab = model.getTabs().get(i).getTab();
            TextView count = (TextView) ((LinearLayout) tabs.getTabAt(i).getCustomView()).getChildAt(1);
            if (tab == SearchTab.KOREA) {
                assertEquals(View.VISIBLE, count.getVisibility());
                assertEquals("3", count.getText().toString());
                checked++;
            } else if (tab == SearchTab.OVERSEA) {
                assertEquals("99+", count.getText().toString());
                checked++;
            } else if (tab == SearchTab.CRIX) {
                assertEquals(View.GONE, count.getVisibility());
            }
        }
        assertTrue(checked > 0);
    }

    /** With the microphone allowed, the voice button starts the recognizer for Korean speech. */
    @Test
    public void voiceSearchStartsKoreanRecognition() {
        Application application = ApplicationProvider.getApplicationContext();
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SearchActivity screen = searchScreen(SearchViewMode.ADD_CHART, failing(o.RecommendSearchApi.class));
        screen.findViewById(R.id.voice_button).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.getAction());
        assertEquals("ko-KR", started.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    /** Where no app recognizes speech, the voice button says so instead of failing. */
    @Test
    public void voiceSearchWithoutRecognizerShowsTheMicMessage() {
        Application application = ApplicationProvider.getApplicationContext();
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SearchActivity screen = searchScreen(SearchViewMode.ADD_CHART, failing(o.RecommendSearchApi.class));
        shadowOf(application).checkActivities(true);
        screen.findViewById(R.id.voice_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(application.getString(R.string.error_message_mic_failed), ShadowToast.getTextOfLatestToast());
    }

    private static <T> T failing(Class<T> api) {
        return api.cast(Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api}, (proxy, method, args) -> {
            throw new IllegalStateException("no server in the test");
        }));
    }

    private static DaggerApplicationComponent.ApplicationComponentImpl app() {
        return (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
    }
}
