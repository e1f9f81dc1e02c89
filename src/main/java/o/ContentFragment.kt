package o

import androidx.fragment.app.Fragment

/**
 * The fragment replaceFragment puts into a screen's empty container; it shows nothing of its own
 * until the screen's content is added over it.
 */
class ContentFragment : Fragment()
