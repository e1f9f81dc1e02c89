package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.paging.PagingSource;

import com.torlavia.stockplus.core.model.membership.badge.ProfitKingHistory;
import com.torlavia.stockplus.core.model.membership.badge.ProfitKingHistoryResponse;
import com.torlavia.stockplus.core.model.membership.badge.ProfitKingKeyType;
import com.torlavia.stockplus.core.model.social.AuthorEntity;
import com.torlavia.stockplus.core.model.social.PostBadgeHistoryEntity;
import com.torlavia.stockplus.ui.user.badge.history.UserBadgePostHistoryViewModel;

import common.PrivateDataStore;
import common.UserSession;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A user's profit-king post history (profile > badge > history) as its view model's pages load it:
 * the award header only on the signed-in user's own first page after a won round, each post under
 * the week its round started, the end mark after the last page. MembershipApi is the fake edge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserBadgePostHistoryPagingSourceTest {

    private final Locale locale = Locale.getDefault();
    private final List<String> asked = new ArrayList<>();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static ProfitKingHistory won(long postId, long startedAt) {
        AuthorEntity author = new AuthorEntity(1L, "nick", 7L, "me", null, "USER", null);
        PostBadgeHistoryEntity post = new PostBadgeHistoryEntity(author, 1L, postId, "preview",
                new PostBadgeHistoryEntity.BadgeHistoryProfitCertificate("A005930", 1.0, 2.0, "KRW", 3.0, 0.5,
                        "삼성전자", "uuid", 1.0, 1.0, 1L), "title " + postId);
        return new ProfitKingHistory(post, new ProfitKingHistory.Round(startedAt + 1, "r", startedAt));
    }

    private PagingSource.LoadResult<String, Object> load(Map<String, Object> extras, String key,
            ProfitKingHistoryResponse response) throws InterruptedException {
        Locale.setDefault(Locale.US);
        MembershipApi api = (MembershipApi) Proxy.newProxyInstance(MembershipApi.class.getClassLoader(),
                new Class<?>[] {MembershipApi.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getProfitKingHistory")) throw new java.io.IOException("offline");
                    asked.add(args[0] + "/" + args[1] + "/" + args[2]);
                    return response;
                });
        PrivateDataStore store = (PrivateDataStore) Proxy.newProxyInstance(PrivateDataStore.class.getClassLoader(),
                new Class<?>[] {PrivateDataStore.class}, (proxy, method, args) -> "me");
        UserBadgePostHistoryViewModel model = new UserBadgePostHistoryViewModel(new InvestmentLevelRepositoryImpl(api),
                new UserSession(store), new SavedStateHandle(extras));
        UserBadgePostHistoryPagingSource source = new UserBadgePostHistoryPagingSource(model);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> source.load(new PagingSource.LoadParams<>(key, 8), cont));
    }

    private static long day(int year, int month, int day) {
        Calendar c = Calendar.getInstance(Locale.US);
        c.clear();
        c.set(year, month - 1, day, 12, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void theOwnFirstPageAfterAWonRoundOpensWithTheAwardAndWeeks() throws InterruptedException {
        Map<String, Object> extras = new HashMap<>();
        extras.put("type", ProfitKingKeyType.PROFIT_KING2);
        extras.put("user_nickname", "nick");
        PagingSource.LoadResult.Page<String, Object> page = (PagingSource.LoadResult.Page<String, Object>) load(extras,
                null, new ProfitKingHistoryResponse(true, "k2", new ProfitKingHistoryResponse.Data(true,
                        Collections.singletonList(won(42L, day(2026, 3, 11))))));
        List<Object> rows = page.getData();
        assertEquals(new BadgePostHistoryItem.Header("nick", ProfitKingKeyType.PROFIT_KING2), rows.get(0));
        assertEquals(new BadgePostHistoryItem.Week(2026, 3, 2), rows.get(1));
        assertEquals(42L, ((BadgePostHistoryItem.Post) rows.get(2)).getPost().getPostId());
        assertEquals(3, rows.size());                                   // no end mark yet
        assertEquals("k2", page.getNextKey());
        assertEquals(Collections.singletonList("PROFIT_KING2/me/null"), asked);
    }

    @Test
    public void anotherUsersLastPageHasNoAwardAndEndsTheList() throws InterruptedException {
        Map<String, Object> extras = new HashMap<>();
        extras.put("type", ProfitKingKeyType.PROFIT_KING1);
        extras.put("sp_uid", "other");
        PagingSource.LoadResult.Page<String, Object> page = (PagingSource.LoadResult.Page<String, Object>) load(extras,
                null, new ProfitKingHistoryResponse(false, "k9", new ProfitKingHistoryResponse.Data(true,
                        Collections.singletonList(won(5L, day(2025, 12, 1))))));
        List<Object> rows = page.getData();
        assertEquals(new BadgePostHistoryItem.Week(2025, 12, 1), rows.get(0));
        assertTrue(rows.get(2) == BadgePostHistoryItem.EndOfList.INSTANCE);
        assertNull(page.getNextKey());
        assertEquals("PROFIT_KING1/other/null", asked.get(0));

        assertTrue(load(extras, "k2", null) instanceof PagingSource.LoadResult.Error);   // no reply: error
    }
}
