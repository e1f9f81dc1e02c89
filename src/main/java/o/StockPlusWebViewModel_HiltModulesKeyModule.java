package o;

/**
 * Read-only contract that exposes four strings: name, code, title and description.
 */
public interface StockPlusWebViewModel_HiltModulesKeyModule {
    String getName();

    String getCode();

    String getTitle();

    String getDescription();
}
