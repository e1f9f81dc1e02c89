/*
 * Declares a view holder whose bound state type is BlurState.
 */
package o

import android.view.View

class BlurViewHolder(view: View) : BaseViewHolder<BlurState>(view)
