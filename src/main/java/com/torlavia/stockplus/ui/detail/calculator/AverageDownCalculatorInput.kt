package com.torlavia.stockplus.ui.detail.calculator

import java.math.BigDecimal

/**
 * 평균단가 계산기 키패드의 입력 상태를 관리하는 클래스입니다.
 */
class AverageDownCalculatorInput {
    /** 현재 키패드 입력 값입니다. */
    /** The value entered; the keypad's delete and clear keys set it with [text]. */
    var value: BigDecimal = BigDecimal.ZERO

    /** 변경이 가능한 최대 Input 값입니다. */
    private var maxValue = BigDecimal.ZERO

    /** 입력된 값이 변경될 때 호출되는 람다입니다. */
    var updateCallback: (() -> Unit)? = null

    /** 변경이 가능한 최대 Input 값을 알기위해 소수점 몇자리까지 입력가능한지 알 수 있는 람다입니다. */
    var maxFractionalLengthCallback: ((BigDecimal) -> Int)? = null

    /** 변경이 가능한 최대 Input 값을 알기위해 지원하는 최대 정수 자릿수입니다. */
    @JvmField
    var maxIntegerDigits = 10

    /** Input 내부에서 표시할 목적의 String객체입니다. '00.00'과 같은 표시 목적인 String입니다. */
    @JvmField
    var displayText = "0"

    /**
     * 내부 필드에 실시간으로 반영되어야 할 객체인 maxFractionalLengthCallback를 설정합니다.
     */
    /** The text shown, as the keypad edits it ([displayText]). */
    var text: String
        get() = displayText
        set(value) {
            displayText = value
        }

    /** Called after each change of the value ([updateCallback]). */
    var onChanged: (() -> Unit)?
        get() = updateCallback
        set(value) {
            updateCallback = value
        }

    /** Sets the value and shows it ([applyValue]). */
    fun updateValue(newValue: BigDecimal) = applyValue(newValue)

    /** One key typed ([appendInput]). */
    fun append(input: String) = appendInput(input)

    fun withMaxFractionalLengthCallback(callback: (BigDecimal) -> Int): AverageDownCalculatorInput {
        maxFractionalLengthCallback = callback
        maxValue = maxAllowedValue() // Input에 영향을 미치는 주요 변수이므로, 갱신시 maxValue도 다시 계산합니다.
        return this
    }

    /**
     * Input에 입력된 값이 변경될 때 다른 객체에게 반영되어야 할 값들을 갱신하기 위해 콜백 함수를 설정합니다.
     */
    fun withUpdateCallback(callback: () -> Unit): AverageDownCalculatorInput {
        updateCallback = callback
        return this
    }

    /**
     * 내부 상태 값을 세팅합니다.
     */
    fun applyValue(newValue: BigDecimal) {
        value = newValue
        // displayText is updated before the callback runs, so listeners reading displayText see
        // the new text.
        displayText = value.toPlainString()
        updateCallback?.invoke()
    }

    /**
     * 입력 데이터를 추가합니다.
     */
    fun appendInput(input: String) {
        // 이미 '.'이 입력되어 있는데, 또 입력하는 것을 방어합니다.
        if (displayText.contains(".") && input == ".") {
            return
        }

        // A leading "0" is replaced unless a dot follows, so "0" then "5" gives "5" but "0" then
        // "." gives "0.". BigDecimal parses a trailing dot such as "5." as 5.
        var changedDisplayText = if (displayText == "0" && input != ".") input else displayText + input // '00.00'과 같이 출력되는 String값
        var decimal = BigDecimal(changedDisplayText)

        val dotIndex = changedDisplayText.indexOf(".")
        var fractionalLength = if (dotIndex != -1) changedDisplayText.length - dotIndex - 1 else 0
        // The callback gets the candidate value, so the allowed fraction length can depend on the
        // number typed; without a callback the result is -1 and no fraction limit applies.
        val maxFractionalLength = maxFractionalLengthCallback?.invoke(decimal) ?: -1

        // A negative limit means no limit here; a limit of 0 allows integer input only.
        if (maxFractionalLength >= 0 && maxFractionalLength < fractionalLength) {
            // 허용 소수점 자릿수를 초과하는 입력은 무시합니다.
            return
        }

        // 최대값을 넘는 입력은 최대값으로 맞춥니다.
        maxValue = maxAllowedValue()
        // compareTo ignores scale, so "5.0" and "5" are equal here.
        if (decimal.compareTo(maxValue) > 0) {
            changedDisplayText = maxValue.toPlainString()
        }

        displayText = changedDisplayText
        value = BigDecimal(changedDisplayText)
        updateCallback?.invoke()
    }

    /**
     * 초기화할 때 사용합니다
     */
    fun clear() {
        displayText = "0"
        value = BigDecimal.ZERO
        updateCallback?.invoke()
    }

    /**
     * 덧셈할 때 사용합니다
     */
    fun add(amount: BigDecimal) {
        var added = value.add(amount)
        maxValue = maxAllowedValue()
        if (added > maxValue) {
            added = maxValue
        }
        value = added
        displayText = added.toPlainString()
        updateCallback?.invoke()
    }

    fun subtract(amount: BigDecimal) {
        // 0 미만은 안됨.
        val subtracted = value.subtract(amount).coerceAtLeast(BigDecimal.ZERO)
        value = subtracted
        displayText = subtracted.toPlainString()
        updateCallback?.invoke()
    }

    /**
     * 입력 가능한 최대 값을 계산합니다.
     */
    private fun maxAllowedValue(): BigDecimal {
        val sb = StringBuilder("9".repeat(maxIntegerDigits))

        // The fraction length is asked for the all-nines integer part, for example 10 digits and 2
        // places gives 9999999999.99.
        val fractionalCount = maxFractionalLengthCallback?.invoke(BigDecimal(sb.toString())) ?: -1
        if (fractionalCount > 0) {
            sb.append(".")
                .append("9".repeat(fractionalCount))
        }

        return BigDecimal(sb.toString())
    }

    private fun String.removeLastCharacter(): String {
        return if (this.isNotEmpty()) {
            this.substring(0, this.length - 1)
        } else {
            ""
        }
    }

    companion object {
        /** The text without its last character (empty stays empty). */
        @JvmStatic
        fun removeLastChar(text: String): String = if (text.isNotEmpty()) text.substring(0, text.length - 1) else ""
    }
}
