package app;

public interface EmptyMarker {}
