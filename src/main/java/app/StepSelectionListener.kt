package app

/**
 * Told when a step of the custom notification form is selected.
 */
interface StepSelectionListener {
    fun onStepSelected(prevStep: RequestPushPermissionStep, nextStep: Int)
}
