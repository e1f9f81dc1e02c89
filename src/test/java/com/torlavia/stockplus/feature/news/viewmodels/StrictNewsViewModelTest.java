package com.torlavia.stockplus.feature.news.viewmodels;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;

import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.core.model.news.News;
import com.torlavia.stockplus.feature.news.NewsGroupTab;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import common.NewsRepository;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.NewsItem;

/** The news tab's strict news page. */
@RunWith(RobolectricTestRunner.class)
public class StrictNewsViewModelTest {

    /** The breaking news list answering after the user moved on to the popular tab does not replace that tab's list. */
    @Test
    @SuppressWarnings("unchecked")
    public void anEarlierTabsLateAnswerLeavesTheSelectedTabsList() throws Exception {
        TestKeyStore.install();
        DaggerApplicationComponent.ApplicationComponentImpl app = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
        List<Continuation<Object>> flash = new ArrayList<>();
        NewsRepository news = (NewsRepository) Proxy.newProxyInstance(NewsRepository.class.getClassLoader(), new Class<?>[] {NewsRepository.class},
                (p, m, a) -> {
                    if (!m.getName().equals("getFlashNews")) throw new IllegalStateException("no server in the test");
                    flash.add((Continuation<Object>) a[2]);
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                });
        StrictNewsViewModel vm = new StrictNewsViewModel(new common.RealtimeRepository(app.stockPlusApi()), app.postRepository(),
                app.socialApi(), news, new o.NewsReadStore((o.ReadNewsDao) Proxy.newProxyInstance(o.ReadNewsDao.class.getClassLoader(),
                        new Class<?>[] {o.ReadNewsDao.class}, (p, m, a) -> Collections.emptyList())),   // nothing read yet
                app.bannerRepository(), app.remoteConfigRepository(), app.getChatGptState(),
                app.gptAnimationStore(), new SavedStateHandle());
        ShadowLooper.idleMainLooper();
        vm.selectNewsGroupTab(NewsGroupTab.HOT);
        ShadowLooper.idleMainLooper();

        News late = new News(1L, "breaking", "2026-12-17 09:00:00", 1, null, null, null, null, 0L, null, Collections.emptyList(),
                null, null, null, null, null, null, null, 0, null);
        NewsItem item = new NewsItem(late, new SpannableString("breaking"), "", "", 0, null, Collections.emptyList(), false, null,
                1L, "", "", null, 1, "breaking", null, 0);
        assertEquals(1, flash.size());   // the breaking news list opened first, still loading
        for (Continuation<Object> answer : flash) answer.resumeWith(new NewsRepository.NewsPage(Collections.singletonList(item), null));
        for (int i = 0; i < 50; i++) { Thread.sleep(10); ShadowLooper.idleMainLooper(); }
        assertEquals(0, vm.getGroupNews().getValue().size());
    }
}
