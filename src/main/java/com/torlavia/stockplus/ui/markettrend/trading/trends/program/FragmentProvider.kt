/*
 * Wraps a fragment as a no-argument function that returns that same fragment on each call.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.program

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(
  private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
  public override fun invoke(): Fragment {
     return fragment
  }
}
