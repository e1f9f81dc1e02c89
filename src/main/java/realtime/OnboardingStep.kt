package realtime

/**
 * One onboarding page: its title, description and the Lottie file shown above them.
 */
data class OnboardingStep(
    val title: String,
    val description: String,
    val lottieName: String,
)
