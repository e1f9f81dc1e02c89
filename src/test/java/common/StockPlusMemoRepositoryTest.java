package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torlavia.stockplus.core.model.base.StockResponseWrapper;
import com.torlavia.stockplus.core.model.stockmemo.StockMemo;
import com.torlavia.stockplus.core.model.stockmemo.StockMemosResponse;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

import o.StockPlusApi;

/**
 * A stock's memo (write, edit, delete) as the memo screens keep it through the app's
 * StockPlusMemoRepository: what the server sends back, a memo without a price sent as 0, and a
 * refused or unreachable call giving null. StockPlusApi is the fake edge.
 */
public class StockPlusMemoRepositoryTest {

    private final List<String> calls = new ArrayList<>();

    private StockPlusMemoRepository memos(boolean offline) {
        StockPlusApi api = (StockPlusApi) Proxy.newProxyInstance(StockPlusApi.class.getClassLoader(),
                new Class<?>[] {StockPlusApi.class}, (proxy, method, args) -> {
                    if (offline) throw new java.io.IOException("offline");
                    calls.add(method.getName() + Arrays.asList(args).subList(0, args.length - 1));
                    String memo = args.length > 2 ? (String) args[1] : "kept";
                    StockMemo saved = new StockMemo("k1", memo, "2026-01-01", "2026-01-02", "005930", null, null);
                    return new StockResponseWrapper<>("ok", null, null,
                            new StockMemosResponse(saved, Collections.singletonList(saved), true), 200L, null);
                });
        return new StockPlusMemoRepository(api);
    }

    private static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope,
            kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void aMemoIsSavedEditedAndDeletedThroughTheMemoCalls() throws InterruptedException {
        StockPlusMemoRepository memos = memos(false);
        StockMemo saved = run((s, c) -> memos.saveMemo("005930", "buy dips", null, c));
        assertEquals("buy dips", saved.getMemo());
        run((s, c) -> memos.saveMemo("005930", "at 70k", 70_000.0, c));
        StockMemo edited = run((s, c) -> memos.updateMemo("k1", "sell", c));
        assertEquals("k1", edited.getKey());
        StockMemosResponse left = run((s, c) -> memos.deleteMemo("005930", "k1", c));
        assertEquals(1, left.getStockMemos().size());
        assertEquals(Arrays.asList("createStockMemo[005930, buy dips, 0.0]", "createStockMemo[005930, at 70k, 70000.0]",
                "updateStockMemo[k1, sell]", "deleteStockMemo[k1]"), calls);
    }

    @Test
    public void anUnreachableServerGivesNoMemo() throws InterruptedException {
        StockPlusMemoRepository memos = memos(true);
        assertNull(run((s, c) -> memos.saveMemo("005930", "x", 1.0, c)));
        assertNull(run((s, c) -> memos.updateMemo("k1", "x", c)));
        assertNull(run((s, c) -> memos.deleteMemo("005930", "k1", c)));
    }
}
