package app

import realtime.RealtimeItem

import com.torlavia.trading.BaseFragment

import android.os.Handler
import com.torlavia.stockplus.core.model.realtime.GBoard
import realtime.RealtimeClient

/**
 * 항목 목록과 장 구분(GBoard)을 보관하고, 활성 상태에서 100ms 뒤
 * 첫 번째 항목을 기준으로 갱신을 요청하는 베이스 클래스입니다.
 */
abstract class RealtimeListFragment : BaseFragment() {

    var items: List<RealtimeItem> = listOf()
        protected set

    var board: GBoard = GBoard.REGULAR_HOURS
        private set

    private val handler = Handler()
    
    /**
     * 목록이 비어 있지 않으면 첫 번째 항목으로 갱신을 요청하는 작업입니다.
     */
    private val refreshRunnable = Runnable {
        // An empty list schedules nothing, so updates start only once at least one item is
        // present.
        if (items.isNotEmpty()) {
            project()
            subscribe(items[0].code, board) // 첫 번째 항목 기준으로 요청
            startUpdates()
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing the pending run first keeps at most one refresh queued, so repeated resumes
        // within 100ms collapse into a single run.
        handler.removeCallbacks(refreshRunnable) // 핸들러에서 오래된 업데이트 작업 제거 (복수 등록 방지)
        handler.postDelayed(refreshRunnable, 100L)
        // 공유 클라이언트 인스턴스를 인자 배열로 넘겨 호출
        val args = arrayOfNulls<Any>(1)
        args[0] = ServiceLocator.result
        RealtimeClient.dispatch(args, -1907454796, 1907454810, System.identityHashCode(args[0]))
    }

    override fun onPause() {
        super.onPause()
        // Dropping the pending run here stops a refresh from firing after the fragment is no
        // longer in the foreground.
        handler.removeCallbacks(refreshRunnable)
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(refreshRunnable)
    }

    /**
     * 새로운 데이터로 업데이트를 수행합니다.
     * 활성 상태이면 100ms 뒤 갱신 작업을 다시 예약합니다.
     * 
     * @param items 새 항목 목록 (null이면 빈 목록)
     * @param board 장 구분
     */
    fun update(items: List<RealtimeItem>?, board: GBoard) {
        // A null argument becomes an empty list, so the runnable's items[0] access is guarded only
        // by the isNotEmpty check.
        this.items = items ?: listOf()
        this.board = board

        // While inactive, only the data is stored; onResume schedules the refresh later.
        if (isActive) {
            reset()
            handler.removeCallbacks(refreshRunnable) // 핸들러에서 오래된 업데이트 작업 제거 (복수 등록 방지)
            handler.postDelayed(refreshRunnable, 100L)
        }
    }
}
