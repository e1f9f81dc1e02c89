package o

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * 텍스트 등의 우측 끝부분이 투명해지는 효과를 적용합니다.
 *
 * @param fade 적용할 그라데이션 크기
 * @param color 배경색
 */
fun Modifier.fadingEdgeEnd(
    fade: Dp,
    color: Color,
) = composed(inspectorInfo = FadingEdgeInspector(color.value, fade.value)) {
    // The color and width are passed as raw values so the inspector and the drawing share the same
    // inputs.
    FadingEdgeModifierLambda(
        fadeDp = fade.value,
        color = color.value
    ).fadingEdgeEnd(this)
}
