package app

import binding.DialogWebViewBinding

/** Shows [title] in the web dialog's title bar. */
fun DialogWebViewBinding.setTitle(title: String?) {
    dialogWebViewTitle.text = title
}
