package o

/** The label variable of the lock-screen group row's binding (ViewholderLockScreenUpbitHoldingGroupBinding.setLabel). */
object ExitButtonLabel {
    class Label
}
