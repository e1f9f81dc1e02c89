/*
 * Routes every clickable-text click to HostFragment.handleLinkClick for the held fragment,
 * ignoring span and text.
 */
package app

class HostFragmentClickListener internal constructor(internal val fragment: HostFragment) : ClickableText.Listener {

    override fun onClick(span: ClickableText.Span?, text: String?) {
        HostFragment.handleLinkClick(fragment)
    }
}
