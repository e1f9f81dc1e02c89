package com.torlavia.stockplus.feature.web

import android.net.Uri
import common.copyToFile

// Copies the picked uris into local files and hands their file uris to the pending callback.
private suspend fun copyUrisToFiles(
    uris: List<Uri>,
    fragment: StockPlusWebViewFragment,
) {
    val paths =
        uris.map {
            Uri.fromFile(
                it.copyToFile(
                    fragment.requireContext(),
                    fragment.fileStorage().uploadDirectory(),
                ),
            )
        }
    // A missing callback means nobody waits, so the copied files are handed to no one.
    StockPlusWebViewFragment.getFilePathCallback(fragment)?.onReceiveValue(paths.toTypedArray())
    // Cleared after use so the same callback never receives a second result.
    StockPlusWebViewFragment.setFilePathCallback(fragment, null)
}
