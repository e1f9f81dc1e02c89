/*
 * Forwards each link string to the activity's onClickedCs by delegating to its bound function
 * reference.
 */
package com.torlavia.stockplus.feature.experiment

internal class ExperimentCsLinkAction(activity: ExperimentActivity) : (String) -> Unit by activity::onClickedCs
