package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.model.user.UsersProfileResponse;
import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterActivity;
import com.torlavia.stockplus.view.activity.more.profile.ProfileEditActivity;
import com.torlavia.stockplus.view.activity.more.profile.ProfileEditViewModel;

import common.UserRepository;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;

import kotlinx.coroutines.flow.FlowKt;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.NicknameRepository;
import o.ProfileRepository;
import o.SimulatedInvestmentApi;
import o.StockPlusApi;
import o.ToastHelper;
import o.UserInfoProvider;
import o.UserRefresher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Screens whose data bindings show the variables the screens hand them. */
@RunWith(RobolectricTestRunner.class)
public class BindingsShowBTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    /** The register screen hands its view model to the binding: the apply button shows its buttonText. */
    @Test
    public void simulatedInvestmentRegisterApplyButtonShowsTheViewModelText() {
        Activity screen = Robolectric.buildActivity(SimulatedInvestmentRegisterActivity.class,
                SimulatedInvestmentRegisterActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        frame();
        TextView apply = screen.findViewById(R.id.submit_button);
        assertEquals("모의투자 신청하기", String.valueOf(apply.getText()));
    }

    /** Profile edit binds its state: the loaded profile's e-mail shows in its e-mail line. */
    @Test
    public void profileEditShowsTheProfileEmail() {
        ActivityController<ProfileEditActivity> controller = Robolectric.buildActivity(ProfileEditActivity.class,
                ProfileEditActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        UserRepository users = userStore(new UsersProfileResponse.Data("", false, true, "a@b.c", "nick", null, "uid", 1L));
        new ViewModelProvider(controller.get().getViewModelStore(), factory(() ->
                new ProfileEditViewModel(new UserRefresher(users), new ProfileRepository(users),
                        new NicknameRepository(offline(StockPlusApi.class)), offline(SimulatedInvestmentApi.class),
                        new UserInfoProvider(users), app().settingPreferences(), ToastHelper.INSTANCE)))
                .get(ProfileEditViewModel.class);
        Activity screen = controller.setup().get();
        frame();
        TextView email = screen.findViewById(R.id.tv_email);
        assertEquals("a@b.c", String.valueOf(email.getText()));
    }

    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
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

    @SuppressWarnings("unchecked")
    private static <T> T offline(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("toString") ? "offline" : 0;
            throw new IOException("offline");
        });
    }

    private static ViewModelProvider.Factory factory(java.util.function.Supplier<ViewModel> make) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) make.get();
            }
        };
    }
}
