/*
 * Returns the given fragment itself, with no copy or change.
 */
package com.torlavia.stockplus.feature.web

import androidx.fragment.app.Fragment

private fun fragmentProducer(fragment: Fragment): Fragment = fragment
