package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog;
import com.torlavia.stockplus.core.common.file.PhotoChooser;
import com.torlavia.stockplus.core.common.permission.PermissionHelper;
import com.torlavia.stockplus.manager.IdentityVerificationManager;
import com.torlavia.stockplus.manager.ShowNetworkErrorKt;
import com.torlavia.stockplus.network.response.MembershipBenefits;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.userlevel.UserLevel;
import com.torlavia.stockplus.view.activity.PremiumServiceInformationActivity;
import com.torlavia.stockplus.ui.userlevel.UserLevelInformationBottomSheetDialogFragment;
import com.torlavia.stockplus.ui.userlevel.UserLevelInformationViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import common.CommunityErrorsKt;
import common.CommunityRepository;
import o.LockScreenTriggerReceiver;

/**
 * The packaged resources: the numeric ids that the code names keep their values and types, the
 * launcher's layout inflates (those two under a plain Application), and the code reads each
 * resource in the form it is written.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    @Config(application = Application.class)
    public void numericIdsInTheCodePointAtResourcesOfTheirType() {
        Resources res = ApplicationProvider.getApplicationContext().getResources();
        assertEquals("layout", res.getResourceTypeName(o.R.layout.BuiltInFictitiousFunctionClassFactory));
        assertEquals("layout", res.getResourceTypeName(o.R.layout.isValidPerfMetric));
        assertEquals("drawable", res.getResourceTypeName(o.R.drawable.BuiltInFictitiousFunctionClassFactory));
    }

    @Test
    @Config(application = Application.class)
    public void launcherLayoutInflatesWithItsDataBindingTag() {
        Context context = ApplicationProvider.getApplicationContext();
        context.setTheme(R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.activity_splash, null);
        assertNotNull(root);
        assertEquals("layout/activity_splash_0", root.getTag());
    }

    // Texts the code shows as they stand (getString or a toast of the id with no arguments) hold
    // no format placeholders; one read with arguments has a placeholder for each it is given.

    @Test
    public void networkErrorToastShowsNoPlaceholders() {
        TestKeyStore.install();
        ShowNetworkErrorKt.showNetworkError(o.ApiResult.NetworkError.INSTANCE);
        assertToastWithoutPlaceholders();
    }

    @Test
    public void communityErrorToastShowsNoPlaceholders() {
        TestKeyStore.install();
        CommunityErrorsKt.showError(o.ErrorMessages.INSTANCE, new CommunityRepository.Response.Error(""));
        assertToastWithoutPlaceholders();
    }

    @Test
    public void lockScreenToastShowsNoPlaceholders() {
        TestKeyStore.install();
        new LockScreenTriggerReceiver().onReceive(ApplicationProvider.getApplicationContext(),
                new Intent().putExtra("reason", "lock"));
        assertToastWithoutPlaceholders();
    }

    @Test
    public void leagueJoinInfoTitleShowsNoPlaceholders() {
        TestKeyStore.install();
        FragmentActivity screen = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        for (String text : texts) {
            assertFalse(text, text.contains("%"));
        }
    }

    @Test
    public void premiumServiceLinkWithAnUnknownHostToastsNoPlaceholders() {
        TestKeyStore.install();
        Robolectric.buildActivity(PremiumServiceInformationActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("stockplus://unknown"))).setup();
        assertToastWithoutPlaceholders();
    }

    /** The requirement and benefit titles are formatted with the level's colour and name: two arguments. */
    @Test
    public void userLevelSheetBindsItsRequirementTitle() {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        List<MembershipBenefits.Item> none = Collections.emptyList();
        UserLevelInformationBottomSheetDialogFragment sheet = UserLevelInformationBottomSheetDialogFragment.Companion
                .newInstance(new MembershipBenefits(none, none, none, none, ""));
        // The sheet's model is made over a verification manager that answers "not verified" (the
        // app's one needs the hidden API host).
        IdentityVerificationManager unverified = (IdentityVerificationManager) Proxy.newProxyInstance(
                IdentityVerificationManager.class.getClassLoader(), new Class<?>[]{IdentityVerificationManager.class},
                (proxy, method, args) -> method.getName().equals("reload") ? kotlin.Unit.INSTANCE : Boolean.FALSE);
        host.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle state) {
                new ViewModelProvider(f.getViewModelStore(), new ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        return (T) new UserLevelInformationViewModel(unverified, new SavedStateHandle());
                    }
                }).get(UserLevelInformationViewModel.class);
            }
        }, false);
        sheet.show(host.getSupportFragmentManager(), "benefit");
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        String name = UserLevel.Platinum.getDisplayName();
        int colour = host.getColor(R.color.member_platinum) | 0xFF000000;
        View benefits = sheet.requireDialog().findViewById(R.id.benefits);
        for (TextView title : new TextView[]{sheet.requireDialog().findViewById(R.id.requirement_title),
                benefits.findViewById(R.id.title)}) {
            assertTrue(String.valueOf(title.getText()), title.getText().toString().startsWith(name));
            // The colour argument shows: the level's name is drawn in it.
            ForegroundColorSpan[] spans = ((Spanned) title.getText()).getSpans(0, name.length(), ForegroundColorSpan.class);
            assertEquals(1, spans.length);
            assertEquals(colour, spans[0].getForegroundColor());
        }
    }

    /** The photo source sheet's positions run gallery, camera: the row named camera asks for it. */
    @Test
    public void photoSourceRowNamedCameraOpensTheCamera() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentActivity activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        PhotoChooser chooser = new PhotoChooser(activity);
        controller.start().resume();
        List<PermissionHelper.Type> asked = new ArrayList<>();
        PermissionHelper permissions = new PermissionHelper() {
            @Override
            public void attach(androidx.fragment.app.Fragment fragment) {
            }

            @Override
            public void requestPermission(FragmentActivity a, PermissionHelper.Type type,
                                          kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
                asked.add(type);
            }
        };
        chooser.showSourceDialog(activity, permissions, false);
        activity.getSupportFragmentManager().executePendingTransactions();
        SimpleListSelectBottomSheetDialog sheet = (SimpleListSelectBottomSheetDialog)
                activity.getSupportFragmentManager().findFragmentByTag("photo_chooser");
        ArrayList<SimpleListSelectBottomSheetDialog.ItemList> items =
                sheet.requireArguments().getParcelableArrayList("items");
        int camera = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getText().equals("카메라")) camera = i;
        }
        Field listener = SimpleListSelectBottomSheetDialog.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((SimpleListSelectBottomSheetDialog.OnItemSelectListener) listener.get(sheet)).onItemSelected(camera);
        assertEquals(Collections.singletonList(PermissionHelper.Type.Camera), asked);
    }

    private static void assertToastWithoutPlaceholders() {
        shadowOf(Looper.getMainLooper()).idle();
        String text = ShadowToast.getTextOfLatestToast();
        assertNotNull(text);
        assertFalse(text, text.contains("%"));
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
