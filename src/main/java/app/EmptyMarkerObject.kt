package app

object EmptyMarkerObject
