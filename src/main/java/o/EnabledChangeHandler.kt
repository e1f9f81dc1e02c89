package o

/**
 * 아무 동작도 하지 않는 콜백.
 */
internal object EnabledChangeHandler : (TrendList.Entry, Int) -> Unit {
    override fun invoke(p1: TrendList.Entry, p2: Int) = handle(p1, p2)

    /**
     * Both arguments are ignored, so invoking this callback never has any effect.
     */
    fun handle(
        enabled: TrendList.Entry,
        byte: Int,
    ) {
    }
}
