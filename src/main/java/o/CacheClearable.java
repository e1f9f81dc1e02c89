package o;

/**
 * Implemented by objects that can drop their cached data on request.
 */
public interface CacheClearable {

    /**
     * 캐시 비우는 기능 구현
     */
    void clearCache();
}
