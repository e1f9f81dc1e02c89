package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.model.user.UsersProfileResponse;
import com.torlavia.stockplus.model.response.simulated_investment.SimulatedInvestmentResponseWrapper;
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity;
import com.torlavia.stockplus.network.entities.v14.theme.ThemeRate;
import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterActivity;
import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationActivity;
import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationViewModel;
import com.torlavia.stockplus.view.activity.more.profile.ProfileEditActivity;
import com.torlavia.stockplus.view.activity.more.profile.ProfileEditViewModel;

import common.SimulatedInvestmentRepository;
import common.UserRepository;

import databinding.ActivitySimulatedInvestmentInformationBinding;
import databinding.ActivityThemeDetailBinding;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;

import kotlin.Unit;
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
public class ScreenBindingVariablesTest {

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

    /**
     * The theme detail binding shows the loaded theme's name as the header title, the collapsed title and the
     * theme title. (The screen's view model stops at the hidden host table through its quote subscriber, so the
     * binding is inflated as the screen inflates it and handed the theme as the screen hands it.)
     */
    @Test
    public void themeDetailShowsTheThemeName() {
        ActivityThemeDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)),
                R.layout.activity_theme_detail, null, false);
        binding.setTheme(new ThemeEntity(7L, "2차전지", "KR", "", "desc", 0, null, new ThemeRate(0.0, 0),
                Collections.emptyList(), null));
        binding.executePendingBindings();
        assertEquals("2차전지", String.valueOf(binding.headerTitleText.getText()));
        assertEquals("2차전지", String.valueOf(binding.collapsedTitle.getText()));
        assertEquals("2차전지", String.valueOf(binding.textThemeTitle.getText()));
    }

    /**
     * The simulated investment guide binds its view model's next button: a user without an account sees
     * "서비스 신청하기", and a tap opens the application page. (Its pager's intro page stops at the string
     * cipher once laid out, so the screen is taken up to started.)
     */
    @Test
    public void simulatedInvestmentInformationNextButtonShowsAndGoesOn() {
        ActivityController<SimulatedInvestmentInformationActivity> controller = Robolectric.buildActivity(
                SimulatedInvestmentInformationActivity.class,
                SimulatedInvestmentInformationActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        SimulatedInvestmentApi api = answering(SimulatedInvestmentApi.class, "checkUserAvailable",
                new SimulatedInvestmentResponseWrapper<>(false, null, Unit.INSTANCE));
        new ViewModelProvider(controller.get().getViewModelStore(), factory(() ->
                new SimulatedInvestmentInformationViewModel(new SimulatedInvestmentRepository(api))))
                .get(SimulatedInvestmentInformationViewModel.class);
        Activity screen = controller.create().start().get();
        ActivitySimulatedInvestmentInformationBinding binding = DataBindingUtil.findBinding(screen.findViewById(R.id.textView));
        assertNotNull(binding);
        binding.executePendingBindings();
        TextView next = screen.findViewById(R.id.textView);
        assertEquals("서비스 신청하기", String.valueOf(next.getText()));
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(SimulatedInvestmentRegisterActivity.class.getName(), opened.getComponent().getClassName());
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

    /** A service whose [method] answers [answer]; its other calls fail as offline. */
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> service, String method, Object answer) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, m, args) -> {
            if (m.getName().equals(method)) return answer;
            if (m.getDeclaringClass() == Object.class) return m.getName().equals("toString") ? "answering" : 0;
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
