/*
 * Stores a result section in the model under its key, then updates that section.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import common.ResultSection

internal fun registerKeyAction(fragment: IntegratedSearchTotalFragment, it: ResultSection) {

    fragment.model.resultSections[it.key] = it

    fragment.model.updateSection(it.key)
}
