package app

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment
import common.StateSaver
import o.ScrimVisibility as ScrimHost

/**
 * 실시간 UI [Binding]
 *
 * [StateSaver] 상태
 * [ScrimHost] UI 영역 포커스 활성화
 *
 * @param VB 뷰 바인딩 타입
 */
abstract class RealTimeScrimFragment<VB : ViewDataBinding> : BaseRealTimeBindingFragment<VB>(), StateSaver, ScrimHost {
    final override fun isScrimVisible() = false

    override fun saveState(stateBundle: Bundle?) {}
}
