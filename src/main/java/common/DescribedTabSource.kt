package common

/** A [TabSource] whose tabs read out a description of their own to accessibility services. */
interface DescribedTabSource : TabSource {
    fun contentDescription(): CharSequence
}
