/*
 * Edit command in a commons-collections sequence diff that marks one element for removal.
 */
package o;

import org.apache.commons.collections4.sequence.CommandVisitor;
import org.apache.commons.collections4.sequence.EditCommand;

public class DeleteCommand<T> extends EditCommand<T> {
    public DeleteCommand(T object) {
        super(object);
    }

    @Override
    public void accept(CommandVisitor<T> visitor) {
        // The visitor gets the wrapped element through its delete callback.
        visitor.visitDeleteCommand(getObject());
    }
}
