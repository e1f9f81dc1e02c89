/*
 * Supplies the theme list section with a fixed screen name string.
 */
package com.torlavia.stockplus.ui.theme.detail

import common.ThemeListSection

/**
 * 테마 상세 화면 이름
 */
internal class ThemeDetailScreenName(private val activity: ThemeDetailActivity) : ThemeListSection.ScreenNameProvider {

  override fun getScreenName(): String = "테마상세하단_함께본테마"
}
