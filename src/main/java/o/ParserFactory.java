/*
 * Deserializer of wrapped values that also creates a Parser from a ParseConfig.
 */
package o;

public interface ParserFactory<T> extends Deserializer<ValueWrapper<T>> {
    Parser newParser(ParseConfig parseConfig);
}
