package o

/**
 * 조건에 따라 갱신 동작을 수행하는 액션 클래스입니다.
 *
 * @property width 컨트롤 컨텍스트에 대한 참조
 */
internal class ConditionalRefreshAction(
    private val width: ForeignCalculatorFragment,
) : () -> Unit {
    /**
     * 조건부 UI 업데이트를 수행합니다.
     */
    override fun invoke() {
        if (!width.isSpringEnabled()) return
        ForeignCalculatorFragment.refreshStroke(width)
    }
}
