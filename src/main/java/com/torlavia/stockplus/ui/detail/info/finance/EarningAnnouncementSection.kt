/*
 * Asks the view model's tip repository for the earning announcement tip section.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import com.torlavia.stockplus.network.entities.v14.PlusTipSectionEntity

suspend fun loadEarningAnnouncementSection(model: DetailFinanceViewModel) =
    model.tipRepository.getSection(PlusTipSectionEntity.Key.EarningAnnouncement)
