package o

/**
 * Marks a Date request parameter that StringConverterFactory turns into text with DateConverter.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class DateFormatAnnotation
