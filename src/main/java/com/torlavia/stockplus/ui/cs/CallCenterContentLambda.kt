/*
 * Composable wrapper that draws CallCenterScreen from the activity's callCenterState. It wires
 * navigate-up to finish, creation extras to the activity's defaults, and three callbacks built
 * from the activity.
 */
package com.torlavia.stockplus.ui.cs

import androidx.compose.runtime.Composable
import o.CallCenterScreen

class CallCenterContentLambda(
    private val activity: CallCenterActivity,
) {
    @Composable
    fun Content(){
        CallCenterScreen(
            state = activity.callCenterState,
            onNavigateUp = activity::finish,
            extras = activity::defaultViewModelCreationExtras,
            onAction = CallCenterLambda2(activity),
            onGrantPermission = CallCenterLambda3(activity),
            onDialClick = CallCenterLambda1(activity),
        )
    }
}
