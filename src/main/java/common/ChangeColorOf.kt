package common

import com.torlavia.stockplus.core.model.quotation.Change

/** The colour resource of this change (ChangeColors). */
fun Change?.colorOf(): Int = ChangeColors.colorOf(this)
