package o

/**
 * 추천 탭 정보
 *
 * @property tabKey 탭 식별자
 * @property tabTitle 탭 제목
 * @property tabDesc 탭 설명
 * @property assets 탭에 포함된 자산 목록
 */
data class RecommendTab(
  @JsonField(name = "tab_key") val tabKey: String,
  @JsonField(name = "tab_title") val tabTitle: String,
  @JsonField(name = "tab_desc") val tabDesc: String,
  @JsonField(name = "assets") val assets: List<RecommendAsset>
)
