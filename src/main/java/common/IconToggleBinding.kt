package common

/** A row binding with an icon on each side of its text (leftIcon, rightIcon). */
typealias IconToggleBinding = o.ImageThumbnailTextBinding
