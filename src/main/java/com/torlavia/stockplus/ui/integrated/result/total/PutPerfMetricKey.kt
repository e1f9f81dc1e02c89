/*
 * Stores a related section in the model under its key, then updates that section.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import common.RelatedSection

internal fun putPerfMetricKey(fragment: IntegratedSearchTotalFragment, it: RelatedSection) {

    fragment.model.relatedSections[it.key] = it

    fragment.model.updateSection(it.key)
}
