package common

import android.content.Context
import android.util.AttributeSet

import com.torlavia.stockplus.designsystem.component.tab.TabComponentAndroidView

/**
 * Zero disables a default style attribute; JvmOverloads supplies the two constructors XML
 * inflation needs.
 */
public class TabComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TabComponentAndroidView(
    context = context,
    attrs = attrs,
    defStyleAttr = 0,
)
