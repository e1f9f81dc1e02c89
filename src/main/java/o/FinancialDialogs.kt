/*
 * Builds the info dialogs that explain how stock figures are shown. Each dialog is made by passing
 * a title and an ordered list of InfoItem entries to DialogFactory. Two of the dialogs read their
 * text from string resources through ApplicationResolver.appcopy, and the other two use fixed
 * Korean text. The helpers at the bottom wrap strings into Plain, Formula or Note items, or group
 * lines into a Section, and the dialog builders compose their lists from these helpers.
 */
package o

import androidx.fragment.app.DialogFragment
import com.torlavia.stockplus.R
import o.InfoDialogFragment.DialogFactory
import o.InfoDialogFragment.InfoItem

object FinancialDialogs {

    /** 기본 지표 설명 다이얼로그를 생성합니다. */
    @JvmStatic
    fun fundamentalInfoDialog(): DialogFragment {
        // If appcopy is null, every getString call here is skipped and orEmpty turns the title and
        // all four items into empty strings, so the dialog is still built but blank. The list
        // holds one Plain heading followed by three Formula lines.
        return DialogFactory.dialog(
            ApplicationResolver.appcopy?.getString(R.string.fundamental_usage_info).orEmpty(),
            buildList {
                add(plain(ApplicationResolver.appcopy?.getString(R.string.fundamental_no_data_info_title).orEmpty()))
                add(formula(ApplicationResolver.appcopy?.getString(R.string.fundamental_no_data_info_1).orEmpty()))
                add(formula(ApplicationResolver.appcopy?.getString(R.string.fundamental_no_data_info_2).orEmpty()))
                add(formula(ApplicationResolver.appcopy?.getString(R.string.fundamental_no_data_info_3).orEmpty()))
            }
        )
    }

    /** 주도 투자자 정보 설명 다이얼로그를 생성합니다. */
    @JvmStatic
    fun leadInvestorInfoDialog(): DialogFragment {
        // Handles a null appcopy the same way as the fundamental dialog. It calls dialogWithDot
        // instead of dialog and passes true as its third argument. The list holds one Plain
        // heading and two Formula lines.
        return DialogFactory.dialogWithDot(
            ApplicationResolver.appcopy?.getString(R.string.lead_investor_usage_info).orEmpty(),
            buildList {
                add(
                    plain(
                        ApplicationResolver.appcopy?.getString(R.string.lead_investor_no_data_info_title).orEmpty()
                    )
                )
                add(formula(ApplicationResolver.appcopy?.getString(R.string.lead_investor_no_data_info_1).orEmpty()))
                add(formula(ApplicationResolver.appcopy?.getString(R.string.lead_investor_no_data_info_2).orEmpty()))
            },
            true
        )
    }

    /** 재무 지표 설명 다이얼로그를 생성합니다. */
    @JvmStatic
    fun financialInfoDialog(): DialogFragment {
        // The text here is literal rather than taken from resources, so it does not change with
        // the app's locale. Each formulaSection turns its lines into Formula items; for example,
        // the PER section becomes a Section with two Formula entries. The trailing note sits
        // outside every section.
        return DialogFactory.dialog(
            "재무정보 표시 기준",
            listOf(
                formulaSection(
                    title = "매출액, 영업이익, 순이익",
                    lines = listOf("최근 결산 기준")
                ),
                formulaSection(
                    title = "영업이익률",
                    lines = listOf(
                        "최근 결산 기준",
                        "(영업이익 / 매출액) X 100 (%)"
                    )
                ),
                formulaSection(
                    title = "PER",
                    lines = listOf(
                        "일간 갱신 지표",
                        "(보통주 + 우선주) 수정평균 발행주식수 X 전 영업일 수정주가 / 최근 4분기 지배주주지분 당기순이익의 합계"
                    )
                ),
                formulaSection(
                    title = "PBR",
                    lines = listOf(
                        "일간 갱신 지표",
                        "(보통주 + 우선주) 수정평균 발행주식수 X 전 영업일 수정주가 / 최근 분기 지배주주지분 자본총계"
                    )
                ),
                note(text = "우선주의 재무정보는 보통주와 동일한 기준으로 제공됩니다.")
            )
        )
    }

    /** 배당 지표 설명 다이얼로그를 생성합니다. */
    @JvmStatic
    fun dividendInfoDialog(): DialogFragment {
        // Builds three two-line formula sections, followed by two standalone notes in the order
        // listed.
        return DialogFactory.dialog(
            "배당정보 표시 기준",
            listOf(
                formulaSection(
                    title = "배당수익률",
                    lines = listOf(
                        "일간 갱신 지표",
                        "(최근 결산 년도의 연간 주당배당금의 합계 / 전일 종가) X 100 (%)"
                    )
                ),
                formulaSection(
                    title = "주당배당금",
                    lines = listOf(
                        "최근 결산 년도 기준",
                        "기준 년도 주당배당금의 합"
                    )
                ),
                formulaSection(
                    title = "배당성향",
                    lines = listOf(
                        "최근 결산 년도 기준",
                        "(최근 결산 년도의 연간 주당배당금의 합계 / 지배주주지분 당기순이익) X 100 (%)"
                    )
                ),
                note(
                    text = "선박투자회사에 한해, 한 분기의 주당분배금을 합하여 분기말 분배기준일로 갈음하여 제공됩니다."
                ),
                note(
                    text = "현금 배당 기준으로만 제공되며, 주식 배당은 고려되지 않습니다."
                )
            )
        )
    }

    /** 수식/정의가 포함된 섹션을 생성합니다. */
    @JvmStatic
    fun formulaSection(title: String, lines: List<String>): InfoItem.Section {
        // Creates one Formula per input line, keeping input order. An empty list gives a Section
        // with no items.
        return InfoItem.Section(
            title = title,
            items = lines.map { InfoItem.Formula(text = it) }
        )
    }

    /** 일반 텍스트 항목으로 이루어진 섹션을 생성합니다. */
    @JvmStatic
    fun plainSection(title: String, lines: List<String>): InfoItem.Section {
        // Works like formulaSection, except each line becomes a Plain item.
        return InfoItem.Section(
            title = title,
            items = lines.map { InfoItem.Plain(text = it) }
        )
    }

    /** 일반 텍스트 항목을 생성합니다. */
    @JvmStatic
    fun plain(text: String): InfoItem.Plain {
        // Only constructs the item. Items meant to sit inside a section go through the section
        // builders instead.
        return InfoItem.Plain(text = text)
    }

    /** 수식/정의 텍스트 항목을 생성합니다. */
    @JvmStatic
    fun formula(text: String): InfoItem.Formula {
        return InfoItem.Formula(text = text)
    }

    /** 주석 텍스트 항목을 생성합니다. */
    @JvmStatic
    fun note(text: String): InfoItem.Note {
        return InfoItem.Note(text = text)
    }
}
