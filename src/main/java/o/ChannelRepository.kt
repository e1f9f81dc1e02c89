package o

import javax.inject.Inject

/**
 * The channel source the widget settings screen receives in its constructor. The screen calls
 * none of its members, so it holds nothing.
 */
class ChannelRepository @Inject constructor()
