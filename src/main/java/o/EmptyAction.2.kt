package o

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
