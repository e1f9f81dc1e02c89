package com.torlavia.stockplus.ui.fenvoza

/**
 * FenvoZaTypeHandler:
 * 내보내기/가져오기 대화상자의 유형을 구분해 ViewModel을 통해 차트 설정을 내보내거나 가져옵니다.
 * 가져오기는 함께 전달된 값이 있을 때만 실행합니다.
 */
internal class FenvoZaTypeHandler(
    private val type: FenvoZaExportDialogFragment.Type,
    private val activity: FenvoZaActivity,
    private val value: String?
) : (FenvoZaExportDialogFragment.Type)->Unit {
    /**
     * The branch follows the type captured at construction, not the argument passed in.
     */
    override fun invoke(selectedType: FenvoZaExportDialogFragment.Type) {
        when (type) {
            FenvoZaExportDialogFragment.Type.EXPORT -> {
                // Export state is prepared before the export call so that the export reads it.
                activity.viewModel.prepareExport()
                activity.viewModel.exportChartSettings(activity)
            }
            FenvoZaExportDialogFragment.Type.IMPORT -> {
                // A null value skips the import silently, with no message or event.
                if (value != null) {
                    activity.viewModel.importChartSettings(activity)
                }
            }
            else -> {}
        }
    }
}
