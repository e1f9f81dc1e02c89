/*
 * Plots the group's price series from the payload as the theme line and labels its first, middle
 * and last dates. It then adds two index lines chosen by the theme's country, defaulting to Korea
 * when no theme is loaded.
 */
package com.torlavia.stockplus.ui.theme.detail

import com.torlavia.stockplus.ui.theme.ThemeCountry

import fcl.garnetec.ValueInfo

import common.ThemeCountryResolver
import o.DateFormatter
import common.PriceData

/**
 * 차트 데이터 콜백
 */
internal class ThemeChartDataCallback(
  private val model: ThemeDetailViewModel,
  private val activity: ThemeDetailActivity,
) : (Map<String, List<PriceData>>) -> Unit {

  override operator fun invoke(payload: Map<String, List<PriceData>>) {
    // An empty payload leaves the chart and the date labels as they were.
    if (payload.isEmpty()) return

    val groupData = payload[model.groupId.toString()].orEmpty()
    val timeList = groupData.map { it.timestamp }
    val valueInfos = groupData.map { ValueInfo(it.timestamp) }
    // Without points for the group there is no time axis, so nothing on screen changes.
    if (valueInfos.isEmpty()) return

    val chartView = ThemeDetailActivity.chartViewOf(activity)
    val binding = ThemeDetailActivity.bindingOf(activity)

    chartView.insertDataList(valueInfos, "value_infos")

    val start = valueInfos.first()
    // Integer division picks the upper of two middles: five points give index 2, and four points
    // also give index 2.
    val middle = valueInfos[valueInfos.size / 2]
    val end = valueInfos.last()

    binding.startDate.text = DateFormatter.formatDate(start.timeMs, "MM.dd")
    binding.middleDate.text = DateFormatter.formatDate(middle.timeMs, "MM.dd")
    binding.endDate.text = DateFormatter.formatDate(end.timeMs, "MM.dd")

    chartView.updateCustomDataList("테마", valuesOf(payload, model.groupId.toString()), timeList, "")

    // 국가별 대표 지수를 함께 표시
    val country = model.theme.value?.let { ThemeCountryResolver.countryOf(it) } ?: ThemeCountry.KOREA
    // Any other country shows only the theme line.
    when (country) {
      ThemeCountry.KOREA -> {
        chartView.updateCustomDataList("코스피", valuesOf(payload, "KRD020020008"), timeList, "")
        chartView.updateCustomDataList("코스닥", valuesOf(payload, "KRD020040006"), timeList, "")
      }

      ThemeCountry.USA -> {
        chartView.updateCustomDataList("다우존스", valuesOf(payload, "US.DJI"), timeList, "")
        chartView.updateCustomDataList("나스닥", valuesOf(payload, "US.COMP"), timeList, "")
      }

      else -> Unit
    }
  }

  /**
   * A missing key gives an empty series rather than null.
   */
  private fun valuesOf(payload: Map<String, List<PriceData>>, key: String): List<Float> =
    payload[key].orEmpty().map { it.value }
}
