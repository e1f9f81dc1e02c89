package com.torlavia.stockplus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.torlavia.stockplus.core.model.permission.AppPermission;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import o.PermissionRequester;

/**
 * Runtime permissions as the screens ask for them: o.PermissionRequester, registered by the league
 * join screen when it is built, asks through its launcher; a grant answers the screen's callback,
 * a refusal the system no longer asks about sends the user to the app's settings page.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {

    private static PermissionRequester requester(FragmentActivity screen) throws Exception {
        Field field = LeagueJoinInfoActivity.class.getDeclaredField("permissionRequester");
        field.setAccessible(true);
        return (PermissionRequester) field.get(screen);
    }

    private static ShadowActivity.PermissionsRequest answer(FragmentActivity screen, int result) {
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        return asked;
    }

    @Test
    public void requesterGrantAnswersTheScreenAndBlockedRefusalOpensSettings() throws Exception {
        TestKeyStore.install();
        FragmentActivity screen = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        List<String> answers = new ArrayList<>();

        requester(screen).request(screen, AppPermission.Runtime.Sms, true, (p, granted) -> { answers.add(p + "=" + granted); return Unit.INSTANCE; });
        ShadowActivity.PermissionsRequest asked = answer(screen, 0);
        assertArrayEquals(new String[] {Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_MMS}, asked.requestedPermissions);
        assertEquals(List.of("Sms=true"), answers);

        // A fresh screen: the system asks one set of permissions at a time.
        screen = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        requester(screen).request(screen, AppPermission.Runtime.Camera, true, (p, granted) -> { answers.add(p + "=" + granted); return Unit.INSTANCE; });
        answer(screen, -1);
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + screen.getPackageName(), settings.getDataString());
        assertEquals(List.of("Sms=true"), answers);
    }

    @Test
    public void cancelledPromptIsNotReportedAsGranted() throws Exception {
        TestKeyStore.install();
        FragmentActivity screen = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        List<String> answers = new ArrayList<>();

        requester(screen).request(screen, AppPermission.Runtime.Camera, true, (p, granted) -> { answers.add(p + "=" + granted); return Unit.INSTANCE; });
        // An interrupted prompt comes back with no permissions and no results.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(answers.contains("Camera=true"));
    }
}
