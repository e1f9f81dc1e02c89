/*
 * Edit-script command for an inserted element: accept hands that element to the visitor's
 * visitInsertCommand, so visitors react to insertions without checking the command type.
 */
package o;

import org.apache.commons.collections4.sequence.CommandVisitor;
import org.apache.commons.collections4.sequence.EditCommand;

public class InsertEditCommand<T> extends EditCommand<T> {
    public InsertEditCommand(T insertedObject) {
        super(insertedObject);
    }

    @Override
    public void accept(CommandVisitor<T> visitor) {
        visitor.visitInsertCommand(getObject());
    }
}
