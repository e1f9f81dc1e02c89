/*
 * Rejects an edit by returning an empty string when the resulting text has leading zeros, falls
 * below -100, or has more than four integer or two decimal digits. An oversized integer part or a
 * value below -100 also reports a DisableType to the callback.
 */
package com.torlavia.stockplus.ui.alarm

import android.text.InputFilter
import android.text.Spanned
import util.NumberTextUtils

class AlarmLimitInputFilterForTargetRate(private val onInputDisabled: (DisableType) -> Unit) :
    InputFilter {
    enum class DisableType {
        MAX_INTEGER,
        MAX_HUNDRED_PERCENT
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source == null) return ""
        if (dest == null) return ""

        // This is the text as it would read after the edit; for example, dest "12" with
        // dstart=dend=2 and source "3" gives "123".
        val fullText = dest.replaceRange(dstart, dend, source).toString()

        // 기존 값이 0 또는 -0이고 0을 입력하는 경우가 아니면, 앞자리에 0이 붙은 숫자 입력 방지
        if (!dest.matches(Regex("-?0")) || source == "0") {
            if (fullText.contains(Regex("^-?0+\\d+"))) return ""
        }
        // A null split rejects the edit.
        val (integerPart, decimalPart) = NumberTextUtils.splitIntegerAndDecimal(fullText) ?: return ""
        // 숫자로 변환할 수 없는 값(예: "-")은 무시하고 계속 진행
        if (fullText.contains("-")) {
            runCatching {
                // Parse failures are swallowed, so -100 passes and -100.5 is rejected.
                if (fullText.toDouble() < -100) {
                    onInputDisabled.invoke(DisableType.MAX_HUNDRED_PERCENT)
                    return ""
                }
            }
        }
        // 소수점이나 마이너스 기호만 새로 입력된 경우 그대로 통과
        if ((!fullText.contains(".") && source.toString() == ".")
            || (!fullText.contains("-") && source.toString() == "-")
        ) {
            return source
        }

        if (fullText.contains(".")) {
            // 입력값이 .만 있을 때 패스
            if (source.toString() == ".") return source
            // The callback fires only when characters are being added, not on deletions.
            if (integerPart.length > 4 && source.isNotEmpty()) onInputDisabled.invoke(
                DisableType.MAX_INTEGER
            )
            // For example, "12345" or "1.234" is rejected, while "1234.56" passes.
            if (integerPart.length > 4 || decimalPart.length > 2) return ""
        } else {
            if (integerPart.length > 4 && source.isNotEmpty()) onInputDisabled.invoke(
                DisableType.MAX_INTEGER
            )
            if (integerPart.length > 4) return ""
        }
        return source
    }
}
