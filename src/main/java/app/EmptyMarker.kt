package app

object EmptyMarker
