package o;

public interface ClassValueCacheExternalSyntheticApiModelOutline0 extends BaseContract {}
