package realtime

/**
 * 테마 차트 시리즈의 단일 데이터 포인트를 나타낸다.
 *
 * @property date 날짜 문자열
 * @property dateTimeMs epoch 밀리초 값
 * @property value 해당 날짜의 값
 */
internal data class ThemeChartItem(
    val date: String,
    val dateTimeMs: Long,
    val value: Double,
)
