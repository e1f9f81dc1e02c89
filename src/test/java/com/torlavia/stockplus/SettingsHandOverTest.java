package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.model.remoteconfig.EntryChatGpt;
import com.torlavia.stockplus.core.model.remoteconfig.GetChatGptEntity;
import com.torlavia.stockplus.domain.usecase.GetChatGptState;

import common.ChatGptRepository;
import common.FavoriteListTypePreference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.SettingPreferences;

/**
 * Values one part writes and another reads meet in one store: the parts as the app component
 * builds and injects them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsHandOverTest {

    private DaggerApplicationComponent.ApplicationComponentImpl app;
    private SettingPreferences settings;

    @Before
    public void setUp() {
        TestKeyStore.install();
        GeneratedComponentProvider provider = ApplicationProvider.getApplicationContext();
        app = (DaggerApplicationComponent.ApplicationComponentImpl) provider.generatedComponent();
        settings = app.settingPreferences();
    }

    /** The member level screen's holding group (injected DefaultPreferences) is the page the favourites open on. */
    @Test
    public void levelScreenHoldingGroupIsTheFavouritePageOpenedOn() {
        new realtime.DefaultPreferences().setLastAssetGroupId(42L);   // UserLevelActivity, sync mission
        // The writer's default file is opened once per process; the reader opens that file through it.
        android.content.Context app = ApplicationProvider.getApplicationContext();
        SettingPreferences reader = new SettingPreferences(new android.content.ContextWrapper(app) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return name.equals(getPackageName() + "_preferences")
                        ? realtime.AppPreferences.getPreferences() : super.getSharedPreferences(name, mode);
            }
        });
        assertEquals(42L, reader.getFavoriteStockLastViewPageGroupId());
        assertEquals(42L, reader.lastSelectedGroupId());
    }

    /** The trackers' theme property is the night mode the app preferences keep. */
    @Test
    public void trackersReadTheStoredNightMode() {
        app.appPreferences().setUiModeNightSetting(AppCompatDelegate.MODE_NIGHT_YES);
        assertEquals(2, app.preferenceStore().getThemeMode());
        app.appPreferences().setUiModeNightSetting(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        assertEquals(-1, app.preferenceStore().getThemeMode());
    }

    /** Once the news page has animated a GPT text, GetChatGptState no longer asks to animate it. */
    @Test
    public void animatedGptTextCountsAsRead() throws Exception {
        EntryChatGpt entry = new EntryChatGpt();
        entry.text = "new text";
        ChatGptRepository remoteConfig = new ChatGptRepository() {
            @Override
            public Object getEntryChatGpt(Continuation<? super EntryChatGpt> continuation) {
                return entry;
            }
        };
        GetChatGptState state = new GetChatGptState(remoteConfig, app.appPreferences());
        assertTrue(entity(state).getNeedAnimation());
        app.gptAnimationStore().saveLastAnimatedText("new text");   // StrictNewsViewModel.saveGptAnimationText
        assertFalse(entity(state).getNeedAnimation());
    }

    private static GetChatGptEntity entity(GetChatGptState state) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> state.execute(GetChatGptState.ScreenGpt.FAVORITE_NEWS, continuation));
    }

    /** The favourite page's list/block switch is the block mode AssetBlockUi keeps. */
    @Test
    public void favouriteViewModeIsTheStoredBlockMode() {
        boolean before = FavoriteListTypePreference.isBlockType();
        FavoriteListTypePreference.toggle();                          // FavoriteAssetGroupViewModel.toggleViewMode
        SharedPreferences prefs = realtime.AppPreferences.getPreferences();
        assertEquals(!before, prefs.getBoolean("ASSET_BLOCK_UI_MODE", false));
        assertEquals(!before, o.AssetBlockUi.INSTANCE.isBlockUiModeOn());
        assertEquals(!before, FavoriteListTypePreference.blockTypeFlow().getValue());
    }
}
