package o;

/**
 * One inline image push entry, read from JSON lists.
 */
public class InlineImagePush {}
