package o;

import org.apache.commons.collections4.sequence.CommandVisitor;
import org.apache.commons.collections4.sequence.EditCommand;

/**
 * Edit-script command meaning the object is the same in both sequences and is kept unchanged.
 */
public class KeepCommand<T> extends EditCommand<T> {
    public KeepCommand(T object) {
        super(object);
    }

    /**
     * Accept a visitor.
     * The visitor {@link CommandVisitor#visitKeepCommand(Object) visitKeepCommand}
     * method will be called.
     * @param visitor visitor to be accepted
     */
    @Override
    public void accept(final CommandVisitor<T> visitor) {
        visitor.visitKeepCommand(getObject());
    }
}
