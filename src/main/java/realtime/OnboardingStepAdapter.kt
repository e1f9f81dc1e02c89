/*
 * Shows a fixed set of three onboarding steps in a RecyclerView. Each step carries a title, a
 * description and the name of a Lottie animation file, and each position is bound to the step at
 * the same index.
 */
package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

class OnboardingStepAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The step texts contain line breaks that split the title and the description over two lines.
     */
    private val steps = listOf(
        OnboardingStep(
            title = "나만을 위한\n데일리 투자 리포트!",
            description = "아침 8시마다 나만을 위한\n보유종목 종합 진단을 받아보세요.",
            lottieName = "img1.json",
        ),
        OnboardingStep(
            title = "흩어진\n내 보유자산을 한눈에!",
            description = "11개 증권사 계좌와 샘플거래소 디지털 자산을\n한 곳에서 통합 관리하고 거래 할 수 있어요.",
            lottieName = "img2.json",
        ),
        OnboardingStep(
            title = "프리미엄 서비스\n무료 제공!",
            description = "지금 가입하시면 AI 차트예측, 종목진단 등\n프리미엄 서비스를 무료로 드려요.",
            lottieName = "img3.json",
        ),
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.viewholder_onboarding_step, parent, false)
        return OnboardingStepViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as OnboardingStepViewHolder).bind(
            item = steps[position],
        )
    }

    override fun getItemCount(): Int {
        return steps.size
    }

    /**
     * Each position is its own view type, so a holder is never reused for a different step.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
