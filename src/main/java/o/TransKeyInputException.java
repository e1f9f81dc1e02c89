/*
 * Exception type extending IiIiiiiIii whose three constructors each pass their argument, if any,
 * straight to the matching superclass constructor.
 */
package o;

import com.quarira.transkey.IiIiiiiIii;

import java.io.Serializable;

public class TransKeyInputException extends IiIiiiiIii {
    public TransKeyInputException(String msg) {
        super(msg);
    }

    public TransKeyInputException() {
    }

    public TransKeyInputException(Serializable key) throws java.security.InvalidParameterException {
        super(key);
    }
}
