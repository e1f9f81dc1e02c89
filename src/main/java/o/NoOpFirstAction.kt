package o

// 빈 액션
private object NoOpFirstAction : () -> Unit {
    /**
     * Does nothing; placeholder where a no-argument action is required.
     */
    override fun invoke() {
    }
}
