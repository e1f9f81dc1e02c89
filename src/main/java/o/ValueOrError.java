/*
 * Holds either a success value or a Throwable, leaving the other field null, and compares holders
 * by value first and then by error text.
 */
package o;

import java.util.Arrays;

public final class ValueOrError<T>
{
    public final T value;
    final Throwable error;
    
    public ValueOrError(final T t) {
        this.value = t;
        this.error = null;
    }
    
    public ValueOrError(final Throwable error) {
        this.error = error;
        this.value = null;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValueOrError)) {
            return false;
        }
        final ValueOrError other = (ValueOrError)o;
        final T value = this.value;
        // A null value never matches here, so holders without a value fall through to the error
        // comparison.
        if (value != null && value.equals(other.value)) {
            return true;
        }
        final Throwable error = this.error;
        if (error != null) {
            final Throwable error2 = other.error;
            if (error2 != null) {
                // Errors match by toString, meaning class name and message, not by identity.
                return error2.toString().equals(this.error.toString());
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.value, this.error });
    }
}
