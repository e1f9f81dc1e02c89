package com.torlavia.stockplus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.torlavia.stockplus.core.model.news.News;

import app.StockMaster;
import o.CommonNewsAdapter;
import o.CommonNewsViewHolder;
import o.NewsItem;
import realtime.OnboardingStepAdapter;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Images and animations the screens name are there and reach their views. */
@RunWith(RobolectricTestRunner.class)
public class ImagesShowTest {

    private static RecyclerView laidOut(RecyclerView.Adapter<?> adapter) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FrameLayout parent = new FrameLayout(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        parent.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setAdapter(adapter);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Whether [view] and every parent up to the row [row] are visible. */
    private static boolean shownIn(View view, View row) {
        for (View v = view; v != row; v = (View) v.getParent()) if (v.getVisibility() != View.VISIBLE) return false;
        return true;
    }

    private static NewsItem news(String imageUrl) {
        News news = new News(1L, "t", "2024-01-02 09:00:00", 1, null, null, null, "p", 0L, "https://news.example/1",
                Collections.<String>emptyList(), null, imageUrl, null, null, null, null, null, 0, null);
        return new NewsItem(news, new SpannableString("t"), "p", "01.02", imageUrl == null ? View.GONE : View.VISIBLE,
                imageUrl, Collections.<StockMaster>emptyList(), false, null, 1L, "", "https://news.example/1", null, 1, "t", null, 0);
    }

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    /** Glide comes up with the app's module: GlideUrl loads go through the OkHttp loader. */
    @Test
    public void glideLoadsUrlsThroughTheAppsOkHttpLoader() {
        Glide glide = Glide.get(RuntimeEnvironment.getApplication());
        assertEquals(OkHttpUrlLoader.class,
                glide.getRegistry().getModelLoaders(new GlideUrl("https://img.example/n.png")).get(0).getClass());
    }

    /** A URL image load goes through the main OkHttp client and stops at its interceptor's hidden header name. */
    @Test
    public void glideUrlLoadStopsAtTheHiddenHeaderName() throws InterruptedException {
        GlideUrl url = new GlideUrl("https://img.example/n.png");
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Exception> failure = new AtomicReference<>();
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().getModelLoaders(url).get(0)
                .buildLoadData(url, 100, 100, new Options()).fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<Object>() {
                    public void onDataReady(Object data) { done.countDown(); }
                    public void onLoadFailed(Exception e) { failure.set(e); done.countDown(); }
                });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(String.valueOf(failure.get()), String.valueOf(failure.get()).contains("name is empty"));
    }

    /** A news row whose news has no image hides the thumbnail a recycled row showed before. */
    @Test
    public void newsRowWithoutImageHidesItsThumbnail() {
        CommonNewsAdapter adapter = new CommonNewsAdapter(new CommonNewsViewHolder.Listener() {
            public void onItemClick(NewsItem data) { }
            public void onClusterClick(NewsItem data) { }
            public void onItemRead(NewsItem data, int position) { }
            public void onStockClick(StockMaster data) { }
        });
        adapter.getItems().add(news("https://img.example/n.png"));
        RecyclerView list = laidOut(adapter);
        View row = list.getChildAt(0);
        assertTrue(shownIn(row.findViewById(R.id.image_news_thumb), row));
        adapter.getItems().set(0, news(null));
        adapter.notifyItemChanged(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        row = list.getChildAt(0);
        assertFalse(shownIn(row.findViewById(R.id.image_news_thumb), row));
    }

    /** The first onboarding step plays its animation, read from the app's assets. */
    @Test
    public void onboardingStepPlaysItsAnimation() throws InterruptedException {
        RecyclerView list = laidOut(new OnboardingStepAdapter());
        LottieAnimationView animation = (LottieAnimationView) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < 100 && animation.getComposition() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("img1.json is not in the app's assets", animation.getComposition());
    }
}
