package common

/** A one-off event a screen hands to a view model that reacts to it (e.g. the detail info tab). */
interface UiEvent
