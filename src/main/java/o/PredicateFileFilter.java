/*
 * Adapts a FileAcceptor to a FileCache.FileCallback by fixing a value and options at construction.
 * Each accept(file) call becomes acceptor.accept(value, file, options) and returns that result.
 */
package o;

import java.io.File;

final class PredicateFileFilter<DataType> implements FileCache.FileCallback {

    private final FileAcceptor<DataType> acceptor;
    private final DataType value;
    private final AcceptOptions options;

    PredicateFileFilter(
            FileAcceptor<DataType> acceptor,
            DataType value,
            AcceptOptions options) {
        this.acceptor = acceptor;
        this.value = value;
        this.options = options;
    }

    @Override
    public final boolean accept(File file) {
        return acceptor.accept(value, file, options);
    }
}
