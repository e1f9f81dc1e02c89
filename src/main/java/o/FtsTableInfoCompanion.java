package o;

public abstract class FtsTableInfoCompanion {}
