package common

/** The tutorial flags, kept in the app preferences (one "need to show" flag per tutorial). */
typealias TutorialStore = app.AppPreferences
