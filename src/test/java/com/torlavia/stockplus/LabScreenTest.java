package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.window.embedding.RuleController;

import com.torlavia.stockplus.core.model.UiMode;
import com.torlavia.stockplus.feature.experiment.ExperimentActivity;
import com.torlavia.stockplus.feature.experiment.ExperimentDarkModeSelectorBottomSheet;
import com.torlavia.stockplus.feature.experiment.ExperimentUiState;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The lab screen (settings' "실험실"): its rows, the light/dark mode sheet it opens, and the split rules
 * App Startup's SplitInitializer registers.
 */
@RunWith(RobolectricTestRunner.class)
public class LabScreenTest {
    /** The host bridge (util.ModuleDependencyBridgeImpl) is built on its first call: its market data manager's quotation client needs the host. */
    private int nightMode;

    @Before
    public void setUp() throws Exception {
        // The bridge's Amplitude tracker reads the session's encrypted store.
        TestKeyStore.install();
        nightMode = AppCompatDelegate.getDefaultNightMode();
        // Earlier tests' activities would be recreated by a night-mode change.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    @After
    public void tearDown() {
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }

    /** App Startup runs the split initializer at the app's start: the split screen is on unless switched off, so its rules stand. */
    @Test
    public void appStartRegistersTheSplitRules() {
        android.content.Context app = ApplicationProvider.getApplicationContext();
        // The system creates the manifest's providers at process start; Robolectric on first use.
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".androidx-startup").close();
        assertEquals(3, RuleController.getInstance(app).getRules().size());
    }

    /** The lab opens from its route and lists the mode row, the rapid alarm switch (off: its state stops at the host) and the footer. */
    @Test
    public void labScreenShowsItsRows() {
        ExperimentActivity lab = open();
        List<String> texts = ScreenTexts.of(lab);
        assertTrue(texts.toString(), texts.contains("실험실"));
        assertTrue(texts.toString(), texts.contains("화면 모드 %1$s %2$s"));
        assertTrue(texts.toString(), texts.contains("라이트"));
        assertTrue(texts.toString(), texts.contains("%1$s 급등락 알림 %2$s"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("실험실 기능은")));
        ExperimentUiState.ExperimentComponent.ExperimentSwitchItem rapid =
                (ExperimentUiState.ExperimentComponent.ExperimentSwitchItem) lab.getViewModel().getUiState().getValue()
                        .getComponents().get(1);
        assertFalse(rapid.isEnabled());
    }

    /** The mode row opens the mode sheet; a pick there is stored and applied. */
    @Test
    public void modeRowOpensTheSheetAndThePickIsStored() {
        ExperimentActivity lab = open();
        click(lab.getWindow().getDecorView(), "화면 모드 %1$s %2$s");
        frame(lab);
        ExperimentDarkModeSelectorBottomSheet sheet = null;
        for (Fragment fragment : lab.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExperimentDarkModeSelectorBottomSheet) sheet = (ExperimentDarkModeSelectorBottomSheet) fragment;
        }
        assertNotNull(sheet);
        click(sheet.requireView(), "다크");
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, KSApp.component().appPreferences().getUiModeNightSetting());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(new ExperimentUiState.ModeChanged(UiMode.DARK),
                lab.getViewModel().getUiState().getValue().getModeChange());
    }

    private static ExperimentActivity open() {
        ExperimentActivity lab = Robolectric.buildActivity(ExperimentActivity.class,
                ExperimentActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        frame(lab);
        return lab;
    }

    private static void frame(ExperimentActivity lab) {
        View decor = lab.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void click(View root, String text) {
        SemanticsNode node = findClickable(root, text);
        assertNotNull(text, node);
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    private static SemanticsNode findClickable(View view, String text) {
        if (view instanceof RootForTest) {
            SemanticsNode hit = findClickable(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text);
            if (hit != null) return hit;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SemanticsNode hit = findClickable(group.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static SemanticsNode findClickable(SemanticsNode node, String text) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : config.get(SemanticsProperties.INSTANCE.getText())) {
                if (text.equals(shown.getText())) return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode hit = findClickable(child, text);
            if (hit != null) return hit;
        }
        return null;
    }
}
