/*
 * Runs one insert of a StoredRecord through RecordDaoImpl's insertion adapter inside a Room
 * transaction, as a Callable whose call() returns Unit.INSTANCE once the transaction has been
 * ended.
 */
package o;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

final class InsertInTransactionCallable implements Callable {
   final RecordDaoImpl pagingSource;
   final StoredRecord entity;

   InsertInTransactionCallable(RecordDaoImpl pagingSource, StoredRecord entity) {
      this.pagingSource = pagingSource;
      this.entity = entity;
   }

   @Override
   public final Object call() throws Exception {
      return this.insertInTransaction();
   }

   // Inserts the entity inside a single database transaction.
   private Unit insertInTransaction() throws Exception {
      ((RoomDatabase) RecordDaoImpl.accessDatabase(new Object[]{this.pagingSource},
            -1046543476, 1046543476, (int) System.currentTimeMillis())).beginTransaction();

      try {
         // setTransactionSuccessful is reached only when insert returns normally; if insert
         // throws, endTransaction in the finally block rolls the transaction back and the
         // exception propagates out of call().
         RecordDaoImpl.accessInsertionAdapter(this.pagingSource).insert(this.entity);
         ((RoomDatabase) RecordDaoImpl.accessDatabase(new Object[]{this.pagingSource},
               -1046543476, 1046543476, (int) System.currentTimeMillis())).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         ((RoomDatabase) RecordDaoImpl.accessDatabase(new Object[]{this.pagingSource},
               -1046543476, 1046543476, (int) System.currentTimeMillis())).endTransaction();
      }
   }
}
