package o;

/**
 * Data bound into the stock detail setting sheet; its callers read no members of it.
 */
public class SettingSheetData {
}
