package o

import android.content.Context
import android.util.AttributeSet

import com.torlavia.stockplus.designsystem.component.tab.TabComponentAndroidView

/**
 * 디자인시스템 탭 style 2 View
 */
class TabComponentStyle2AndroidView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TabComponentAndroidView(context, attrs, 2)
