package app;

import com.torlavia.stockplus.core.model.stockmemo.StockMemo;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine-style memo store: each method is suspending, taking a Continuation and returning
 * either the result or a suspension marker.
 */
public interface StockMemoRepository {

    /**
     * 메모 목록을 가져옵니다.
     * @param stockCode 주식 종목 코드
     */
    Object getMemos(String stockCode, String memoType, Continuation<? super List<StockMemo>> $completion);

    /**
     * 메모를 가져옵니다.
     * @param stockCode 주식 종목 코드
     * @param memoId 메모 id
     */
    Object getMemo(String stockCode, String memoId, Continuation<? super StockMemo> $completion);

    /**
     * 메모를 저장합니다.
     * @param stockCode 주식 종목 코드
     * @param contents 메모 내용
     */
    Object saveMemo(String stockCode, String contents, Double targetPrice, Continuation<? super StockMemo> $completion);

    /**
     * Completes with Unit; only the memo id is needed, no stock code.
     */
    Object deleteMemo(String memoId, Continuation<? super Unit> $completion);
}
