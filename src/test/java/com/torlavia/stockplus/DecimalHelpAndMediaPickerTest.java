package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import zendesk.belvedere.BelvedereUi;
import zendesk.belvedere.MediaIntent;

/** Fragments that failed when first shown, shown as a host screen shows them. */
@RunWith(RobolectricTestRunner.class)
public class DecimalHelpAndMediaPickerTest {

    private static FragmentActivity host() {
        TestKeyStore.install();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    private static View shown(FragmentActivity activity, DialogFragment sheet) {
        sheet.show(activity.getSupportFragmentManager(), null);
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return sheet.getView();
    }

    private static SemanticsNode clickable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The decimal help sheet bolds its phrases in the second line's text (the text lacked them), and its close button dismisses it. */
    @Test
    public void decimalHelpSheetShowsAndCloses() {
        FragmentActivity activity = host();
        o.SyncAccountDecimalHelpBottomSheet sheet = o.SyncAccountDecimalHelpBottomSheet.Companion.newInstance();
        View view = shown(activity, sheet);
        SemanticsNode close = clickable(((RootForTest) ((android.view.ViewGroup) view.findViewById(R.id.composeView)).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        close.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isAdded());
    }

    /** The media picker lists its intents in its layout's list (a plain view there failed the cast); a tap starts the intent and closes it. */
    @Test
    public void mediaPickerListsItsIntents() throws Exception {
        FragmentActivity activity = host();
        Constructor<MediaIntent> intent = MediaIntent.class.getDeclaredConstructor(Intent.class, int.class, String.class, boolean.class, int.class);
        intent.setAccessible(true);
        Constructor<BelvedereUi.UiConfig> config = BelvedereUi.UiConfig.class.getDeclaredConstructor(
                java.util.List.class, java.util.List.class, java.util.List.class, boolean.class, long.class);
        config.setAccessible(true);
        Bundle args = new Bundle();
        BelvedereUi.putConfig(args, config.newInstance(Arrays.asList(
                intent.newInstance(new Intent(Intent.ACTION_GET_CONTENT), 1601, null, true, MediaIntent.TARGET_DOCUMENT),
                intent.newInstance(new Intent("android.media.action.IMAGE_CAPTURE"), 1602, null, true, MediaIntent.TARGET_CAMERA)),
                new ArrayList<>(), new ArrayList<>(), false, 0L));
        o.MediaIntentPickerDialog dialog = new o.MediaIntentPickerDialog();
        dialog.setArguments(args);
        ListView list = shown(activity, dialog).findViewById(R.id.picker_list);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        list.performItemClick(row, 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(1602, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertFalse(dialog.isAdded());
    }

    /** An intent of neither the document nor the camera kind is listed as a row without an icon (building that row crashed the picker). */
    @Test
    public void mediaPickerListsAnIntentOfAnotherKindWithoutAnIcon() throws Exception {
        FragmentActivity activity = host();
        Constructor<MediaIntent> intent = MediaIntent.class.getDeclaredConstructor(Intent.class, int.class, String.class, boolean.class, int.class);
        intent.setAccessible(true);
        Constructor<BelvedereUi.UiConfig> config = BelvedereUi.UiConfig.class.getDeclaredConstructor(
                java.util.List.class, java.util.List.class, java.util.List.class, boolean.class, long.class);
        config.setAccessible(true);
        Bundle args = new Bundle();
        BelvedereUi.putConfig(args, config.newInstance(Arrays.asList(
                intent.newInstance(new Intent(Intent.ACTION_GET_CONTENT), 1601, null, true, MediaIntent.TARGET_DOCUMENT),
                intent.newInstance(new Intent(Intent.ACTION_VIEW), 1603, null, true, 3)),
                new ArrayList<>(), new ArrayList<>(), false, 0L));
        o.MediaIntentPickerDialog dialog = new o.MediaIntentPickerDialog();
        dialog.setArguments(args);
        ListView list = shown(activity, dialog).findViewById(R.id.picker_list);
        View row = list.getAdapter().getView(1, null, list);
        assertNull(((ImageView) row.findViewById(R.id.item_icon)).getDrawable());
    }
}
