package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager;
import com.torlavia.stockplus.manager.FavoriteAssetManager;
import com.torlavia.stockplus.manager.UpbitHoldingAccountSyncManager;
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup;
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;
import com.torlavia.stockplus.ui.favorite.group.UpbitHoldingGroupViewModel;

import common.AutoSizeTextHelper;
import common.FragmentOnboardingBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.PageIndicatorBinder;
import o.SecurityFirmRepository;
import o.StockPlusApi;

/** Classes that stood twice: the app reaches the fuller copy. */
@RunWith(RobolectricTestRunner.class)
public class TwinsJoinTest {

    private Object lazyManager;
    private Object managerValue;
    private final TimeZone zone = TimeZone.getDefault();

    /** FavoriteAssetManager keeps the manager it first gets: its value is handed back after the test. */
    @Before
    public void keepManager() throws Exception {
        lazyManager = field(FavoriteAssetManager.class, "repositoryManager$delegate").get(null);
        managerValue = field(lazyManager.getClass(), "_value").get(lazyManager);
    }

    @After
    public void restoreManager() throws Exception {
        field(lazyManager.getClass(), "_value").set(lazyManager, managerValue);
        TimeZone.setDefault(zone);
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static <T> T offline(Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (p, m, a) -> {
            throw new UnsupportedOperationException(m.getName());
        }));
    }

    /**
     * The Upbit holdings page's sync time, as the fragment starts its ticker on resume: the header
     * shows how long ago the group was synced, and the ticker keeps it fresh each minute.
     */
    @Test
    public void holdingHeaderShowsTheSyncAgeAndTheTickerRefreshesIt() throws Exception {
        TestKeyStore.install();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul")); // the app's users' zone
        FavoriteGroup group = new FavoriteGroup();
        group.setId(7701L);
        group.setName("upbit");
        group.setType(PageGroupInterface.Type.Normal);
        group.setFavoriteAssetList(new ArrayList<>());
        group.setSynchronizedTimeStamp(java.time.Instant.now().getEpochSecond() - 90);
        FavoriteAssetRepositoryManager favorites = new FavoriteAssetRepositoryManager();
        favorites.getGroupsByType().put(PageGroupInterface.Type.Normal, new ArrayList<>(Collections.singletonList(group)));
        field(lazyManager.getClass(), "_value").set(lazyManager, favorites);

        DaggerApplicationComponent.ApplicationComponentImpl app = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
        UpbitHoldingAccountSyncManager sync = new UpbitHoldingAccountSyncManager(offline(StockPlusApi.class),
                new common.UpbitSyncPreferences(app.context()), favorites, new common.ServiceStatusRepository(app.remoteConfigRepository()),
                new common.FavoriteGroupRefresher(favorites), favorites, app.ioDispatcher());
        UpbitHoldingGroupViewModel vm = new UpbitHoldingGroupViewModel(app.crixMasterRepository(),
                new common.TickerRepository(), new common.RealtimeTickerRepository(), new common.PostTabPreference(),
                new common.TopNewsManager(), new SecurityFirmRepository(app.securityFirmApi()),
                sync, new common.UpbitAccountRepository(sync),
                new common.UpbitOpenApiRepository(), app.upbitBannerManager(),
                new common.FavoriteFeedDelegate(app.postRepository()), app.ioDispatcher(), app.defaultDispatcher(),
                new SavedStateHandle(Collections.singletonMap("group_id", 7701L)));
        for (int i = 0; i < 20; i++) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle(); }
        Field header = field(UpbitHoldingGroupViewModel.class, "updateHeader");
        header.set(vm, new FavoriteAssetGroupListItem.UpdateHeader(null, false, false, "", null, null));

        vm.getRefreshTicker().start();
        assertEquals("1분 전", ((FavoriteAssetGroupListItem.UpdateHeader) header.get(vm)).getUpdateTime());

        header.set(vm, new FavoriteAssetGroupListItem.UpdateHeader(null, false, false, "", null, null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals("1분 전", ((FavoriteAssetGroupListItem.UpdateHeader) header.get(vm)).getUpdateTime());
        vm.getRefreshTicker().stop();
    }

    /**
     * The exchange calculator's amount field (ForexCalculatingActivity installs the auto-size mirror):
     * once the amount is cleared the field goes back to its own text size, not the mirror's.
     */
    @Test
    public void aClearedAmountGoesBackToTheFieldsOwnSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout row = new LinearLayout(activity);
        EditText amount = new EditText(activity);
        amount.setTextSize(26f);
        float own = amount.getTextSize();
        row.addView(amount, new LinearLayout.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(row);
        AutoSizeTextHelper.installAutoSizeMirror(amount, activity, 9, 20);

        amount.setText("123,456,789,012,345");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(own, amount.getTextSize(), 0.01f);
        amount.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(own, amount.getTextSize(), 0.01f);
    }

    /**
     * The onboarding screen's pager dots, bound as OnBoardingFragment binds them: the dot of the
     * shown page is drawn in the selected colour, the others in the plain one.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onboardingDotsMarkTheShownPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentOnboardingBinding binding = FragmentOnboardingBinding.inflate(LayoutInflater.from(activity));
        activity.setContentView(binding.getRoot());
        binding.pager.setAdapter(new realtime.OnboardingStepAdapter());
        new PageIndicatorBinder(binding.indicator, binding.pager, null).attach();
        binding.pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();

        View dots = binding.indicator;
        dots.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        dots.layout(0, 0, 400, dots.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(400, dots.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        dots.draw(new Canvas(bitmap));

        int count = binding.pager.getAdapter().getItemCount();
        int left = 200 - (30 * count + 10 * (count - 1)) / 2;
        assertEquals(30, dots.getMeasuredHeight());
        assertEquals(Color.GRAY, bitmap.getPixel(left + 15, 15));
        assertEquals(Color.BLACK, bitmap.getPixel(left + 15 + 40, 15));
    }
}
