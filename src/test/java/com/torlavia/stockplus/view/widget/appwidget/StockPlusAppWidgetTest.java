package com.torlavia.stockplus.view.widget.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.kakao.sdk.auth.TokenManagerProvider;
import com.kakao.sdk.auth.model.OAuthToken;
import com.torlavia.stockplus.R;
import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.model.data.appwidget.StockPlusAppWidgetSetting;

import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;

/**
 * The home-screen widget (manifest receiver StockPlusAppWidget): an update broadcast builds its
 * RemoteViews from layout_stock_plus_app_widget, and the host applies them.
 */
@RunWith(RobolectricTestRunner.class)
public class StockPlusAppWidgetTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void signOut() {
        TokenManagerProvider.getInstance().getManager().clear();
    }

    /**
     * Binds a widget id to the provider and sends it the update broadcast in the form the app's own
     * refresh sends it (one widget id); returns the views the host applied.
     */
    private View placeAndUpdate(int appWidgetId) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ShadowAppWidgetManager shadow = Shadows.shadowOf(manager);
        shadow.bindAppWidgetId(appWidgetId, new ComponentName(context, StockPlusAppWidget.class));
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        new StockPlusAppWidget().onReceive(context, update);
        return shadow.getViewFor(appWidgetId);
    }

    @Test
    public void signedOutTheWidgetShowsTheAppNameAndAsksForLogin() {
        TestKeyStore.install();
        View root = placeAndUpdate(11);

        TextView title = root.findViewById(R.id.appwidget_title);
        assertEquals(context.getString(R.string.app_name), title.getText().toString());
        assertTrue(root.findViewById(R.id.appwidget_list_view) instanceof ListView);
        TextView empty = root.findViewById(R.id.appwidget_empty_view);
        assertEquals(context.getString(R.string.appwidget_require_login), empty.getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.appwidget_refresh_time).getVisibility());
        assertTrue(root.findViewById(R.id.appwidget_refresh) instanceof ImageView);
        assertTrue(root.findViewById(R.id.appwidget_setting) instanceof ImageView);
    }

    @Test
    public void signedInWithAGroupTheWidgetShowsTheGroupNameAndTheRefreshTime() {
        TestKeyStore.install();
        TokenManagerProvider.getInstance().getManager()
                .setToken(new OAuthToken("a", new Date(), "r", new Date()));
        DaggerApplicationComponent.ApplicationComponentImpl app = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) context).generatedComponent();
        StockPlusAppWidgetSetting setting = new StockPlusAppWidgetSetting(12);
        setting.setFavoriteGroupId(42L);
        setting.setName("관심1");
        app.appWidgetSettingSource().saveSetting(setting);

        View root = placeAndUpdate(12);

        assertEquals("관심1", ((TextView) root.findViewById(R.id.appwidget_title)).getText().toString());
        TextView refreshTime = root.findViewById(R.id.appwidget_refresh_time);
        assertEquals(View.VISIBLE, refreshTime.getVisibility());
        assertTrue(refreshTime.getText().toString().matches("\\d\\d\\.\\d\\d \\d\\d:\\d\\d"));
        assertEquals(context.getString(R.string.empty_favorite_stock_in_group),
                ((TextView) root.findViewById(R.id.appwidget_empty_view)).getText().toString());
    }

    @Test
    public void signedInWithoutAGroupTheWidgetAsksToChooseOne() {
        TestKeyStore.install();
        TokenManagerProvider.getInstance().getManager()
                .setToken(new OAuthToken("a", new Date(), "r", new Date()));

        View root = placeAndUpdate(13);

        assertEquals(context.getString(R.string.app_name),
                ((TextView) root.findViewById(R.id.appwidget_title)).getText().toString());
        assertEquals(context.getString(R.string.appwidget_select_group),
                ((TextView) root.findViewById(R.id.appwidget_empty_view)).getText().toString());
    }
}
