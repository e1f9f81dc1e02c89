package o;

/**
 * One image download entry, read from JSON lists.
 */
public class ImageDownload {}
