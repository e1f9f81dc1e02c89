/*
 * Holds one onboarding page's title, description and animation file name.
 */
package o

data class OnBoardingStep(val title: String, val desc: String, val lottieAnimationFile: String)
