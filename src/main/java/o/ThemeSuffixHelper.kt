package o

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

/**
 * 현재 테마에 따라 문자열을 완성합니다. 다크 모드이면 "_dark"를, 아니면 빈 문자열을 넣습니다.
 * 문자열 포맷 구분자(%)를 사용하기 때문에 실제 사용하는 쪽에서 같은 구분자를 겹쳐 사용할 경우
 * 문제가 발생합니다.
 */
object ThemeSuffixHelper {
    fun String.withThemeSuffix(context: Context): String {
        val nightMode = AppCompatDelegate.getDefaultNightMode()
        return if (
            nightMode == AppCompatDelegate.MODE_NIGHT_NO
            || (nightMode != AppCompatDelegate.MODE_NIGHT_YES &&
                    context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES)
        ) {
            String.format(this, "")
        } else {
            String.format(this, "_dark")
        }
    }
}
