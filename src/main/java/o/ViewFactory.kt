package o

import android.content.Context
import android.view.View

/**
 * View를 생성하는 팩토리 클래스입니다.
 * 단일 인스턴스로 구현됩니다.
 */
internal object ViewFactory : (Context) -> View {
    override fun invoke(context: Context): View = View(context)
}
