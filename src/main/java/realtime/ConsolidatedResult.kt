package realtime

/**
 * 수신한 데이터 타입
 *
 * @property [list] 수신 데이터 리스트 ([InvestmentFriendEntry] 배열)
 */
data class ConsolidatedResult(
    val list: List<InvestmentFriendEntry>
) {
    /**
     * Prints as "Result" rather than the class name, which anything reading this text depends on.
     */
    override fun toString(): String = "Result(list=$list)"
}
