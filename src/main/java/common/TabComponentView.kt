package common

import android.content.Context
import android.util.AttributeSet

import com.torlavia.stockplus.designsystem.component.tab.TabComponentAndroidView

/**
 * The first tab layout variant (tabType 0); JvmOverloads supplies the two constructors XML
 * inflation needs.
 */
public class TabComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TabComponentAndroidView(
    context = context,
    attrs = attrs,
    tabType = 0,
)
