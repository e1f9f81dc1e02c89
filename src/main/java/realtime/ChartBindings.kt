package realtime

/** The chart layout's bindings: one chart, or four in the landscape and portrait arrangements. */
typealias SingleChartBinding = common.LayoutSingleChartBinding

typealias LandscapeMultiChartBinding = databinding.LayoutLandscapeMultiChartBinding
