package app

import android.widget.OverScroller

/** The list reached its last row while scrolling down; [fling] is the list's running fling. */
class ScrollEndEvent(val listView: ScrollEndListView, val fling: Fling)

/** A list's fling: [scroller] drives it, and finishing it stops the list. */
class Fling(val scroller: OverScroller)
