/*
 * Keeps a counter in a view model in two separate holders, a mutable flow exposed read-only as
 * count and an integer snapshot state, both starting at zero; writing one does not change the
 * other.
 */
package o;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CounterViewModel extends ViewModel {
    /**
     * Writes go here; count is a read-only view of this same flow, so it sees each new value.
     */
    public final MutableStateFlow<Integer> mutableCount = StateFlowKt.MutableStateFlow(0);
    // 상태 흐름 (StateFlow): 읽기 전용
    public final StateFlow<Integer> count = FlowKt.asStateFlow(this.mutableCount);
    // 상태 객체 (State): 컴포즈와 즉시 연동
    public final MutableIntState countState = SnapshotIntStateKt.mutableIntStateOf(0);
}
