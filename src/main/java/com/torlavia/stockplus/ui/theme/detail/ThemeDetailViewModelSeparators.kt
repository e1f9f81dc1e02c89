/*
 * Hands the given codes to stockSource.saveSeparators and returns its result.
 */
package com.torlavia.stockplus.ui.theme.detail

public suspend fun ThemeDetailViewModel.insertSeparators(codes: List<String>): Any? {
        return stockSource.saveSeparators(codes)
    }
