package o

/**
 * Prompt callback of a [HostActivity]: starts its loader on confirm and finishes the activity on cancel.
 * @param token the activity this callback belongs to
 */
class TokenCallback internal constructor(internal val token: HostActivity) : ConfirmationPrompt.Callback {

    override fun onCancel() {
        token.finish()
    }

    override fun onConfirm() {
        HostActivity.loaderOf(token)?.let { loader ->
            loader.load(HostActivity.requestOf(token), token as ContentLoader.Listener)
        }
    }
}
