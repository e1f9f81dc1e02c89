package o;

/**
 * View model of one indicator group row in the chart settings.
 */
public class IndicatorGroupModel {}
