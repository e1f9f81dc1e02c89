package com.torlavia.stockplus.core.model.realtime.command

import com.torlavia.stockplus.core.model.realtime.GBoard
import java.util.Collections
import java.util.HashSet

/**
 * 실시간 명령 단위 클래스
 *
 * @property type 명령의 유형
 */
class RealTimeSingleCommand(val type: CommandType) {
    /**
     * 스냅샷만 요청해야 하는 경우 `true`가 됩니다. 그렇지 않으면 `false`가 됩니다.
     *
     * **Default value**: `false`
     */
    var isOnlySnapshot: Boolean = false
    var gBoard: GBoard? = null

    /** [isOnlySnapshot] under the name the subscribers use. */
    @set:JvmName("assignOnlySnapshot")
    var onlySnapshot: Boolean
        get() = isOnlySnapshot
        set(value) {
            isOnlySnapshot = value
        }

    /** The codes as a list; setting replaces them ([setCodeList]). */
    @set:JvmName("assignCodeList")
    var codeList: List<String>
        get() = copyOfCodeList
        set(value) = setCodeList(value)
    /**
     * A set, so duplicate codes collapse; e.g. adding ["005930", "005930"] keeps one.
     */
    private val codeSet = Collections.synchronizedSet(HashSet<String>())

    /**
     * 현재 객체의 복사본을 생성하는 메서드
     *
     * @return 새로운 [RealTimeSingleCommand] 인스턴스
     */
    fun copy(): RealTimeSingleCommand {
        // Locks this instance; codeSet has its own separate lock, so unlocked paths like
        // copyOfCodeList still get per-call safety.
        return synchronized(this) {
            RealTimeSingleCommand(type).also { copyValue ->
                copyValue.codeSet.addAll(codeSet)
                copyValue.gBoard = gBoard
                copyValue.isOnlySnapshot = isOnlySnapshot
            }
        }
    }

    /**
     * 객체의 코드 리스트를 복사하여 반환하는 읽기 전용 속성
     *
     * @return 객체의 코드 리스트의 복사본
     */
    val copyOfCodeList: List<String>
        get() = codeSet.toList()

    /**
     * 지정된 코드 리스트를 기존 코드 리스트에 추가하는 메서드
     *
     * @param codeList 추가할 코드 리스트
     */
    fun addCodeList(codeList: List<String>) {
        synchronized(this) {
            codeSet.addAll(codeList)
        }
    }

    fun setCodeList(codeList: List<String>) {
        synchronized(this) {
            // Clear then add under one lock replaces the codes without exposing a half-updated set
            // to other locked callers.
            codeSet.clear()
            codeSet.addAll(codeList)
        }
    }

    operator fun contains(code: String): Boolean {
        return synchronized(this) { codeSet.contains(code) }
    }

    /**
     * 객체의 코드 세트가 비어있지 않은지 확인하는 읽기 전용 속성
     *
     * @return 객체의 코드 세트가 비어있지 않으면 `true`, 그렇지 않으면 `false`
     */
    val isValid: Boolean
        get() = codeSet.size > 0

    /**
     * 현재 객체를 기반으로 생성된 명령 아이템을 반환하는 읽기 전용 속성
     *
     * @return 생성된 명령 아이템
     */
    val commandItem: RealTimeCommand.Codes
        get() = RealTimeCommand.Codes(
            type = type.value,
            codes = codeSet.toList(),
            gBoard = gBoard?.name,
            isOnlySnapshot = if (isOnlySnapshot) true else null
        )

    /**
     * 현재 객체의 주요 속성이 지정된 [RealTimeSingleCommand] 객체의 주요 속성과 모두 같은지 판별하는 메서드
     *
     * @param other 다른 [RealTimeSingleCommand] 객체
     * @return 주요 속성이 동일하면 `true`, 동일하지 않으면 `false`
     */
    fun equalsProperties(other: RealTimeSingleCommand?): Boolean {
        // Codes are excluded on purpose: commands matching on type, snapshot flag and board are
        // merged by compact.
        return other != null
                && type == other.type
                && isOnlySnapshot == other.isOnlySnapshot
                && gBoard == other.gBoard
    }
}
