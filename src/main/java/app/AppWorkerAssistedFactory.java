/*
 * Hilt worker assisted factory type that declares no members of its own.
 */
package app;

import androidx.hilt.work.WorkerAssistedFactory;

public interface AppWorkerAssistedFactory extends WorkerAssistedFactory {
}
