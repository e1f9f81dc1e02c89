package shared

/**
 * Extra data of a post's author (PostData.Author.extra). The callers only hold and print it; none
 * reads a field of one yet.
 */
class AuthorExtra
