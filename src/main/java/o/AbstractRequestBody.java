package o;

public abstract class AbstractRequestBody {}
