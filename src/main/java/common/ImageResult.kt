package common

/** What ImageContent.resolve makes of an image for a caller (a loaded request, a painter ...). */
interface ImageResult<T>
