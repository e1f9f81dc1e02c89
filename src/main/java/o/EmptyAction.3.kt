package o

/**
 * 아무 동작도 수행하지 않는 기본 콜백.
 */
object EmptyAction : () -> Unit {
    /**
     * 콜백을 호출한다. 아무 동작도 수행하지 않는다.
     */
    override fun invoke() { /* no-op */ }
}
