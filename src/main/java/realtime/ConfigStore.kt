/*
 * Holds one ConfigValue behind a fair read-write lock and fills it from the loader during
 * construction. Every change goes through update, which swaps the value under the write lock. When
 * the value differs, update then saves each changed field through the loader, except for the
 * initial load, and notifies a snapshot of the listeners. Editors from edit start from the current
 * value and hand the finished value to ConfigSource.commit. The listener set has its own monitor,
 * separate from the value lock.
 */
package realtime

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

class ConfigStore(
    private val loader: ConfigLoader,
) : ConfigSource {

    private var initialized = false

    private val lock = ReentrantReadWriteLock(true)
    private var value: ConfigValue = ConfigValue()

    private val monitor = Any()
    private val listeners = mutableSetOf<ConfigListener>()

    init {
        update(loader.load(), UpdateSource.Initialized)
    }

    override fun edit(): ConfigSource.Editor {
        val observer = current()

        return object : ConfigSource.Editor {
            private var first = observer.first
            private var second = observer.second

            override fun setFirst(value: String?): ConfigSource.Editor {
                first = value
                return this
            }

            override fun setSecond(value: String?): ConfigSource.Editor {
                second = value
                return this
            }

            override fun commit() {
                ConfigSource.commit(this@ConfigStore, ConfigValue(first = first, second = second))
            }
        }
    }

    override fun update(newValue: ConfigValue, source: UpdateSource) {
        // Drop this thread's read holds so the write lock can be taken; they are restored afterwards.
        val readLock = lock.readLock()
        // A thread that already holds the write lock can take it again, so it releases nothing
        // here. Otherwise its read holds must go, because ReentrantReadWriteLock cannot upgrade a
        // read hold to a write hold and would wait forever.
        val readHoldCount = if (lock.writeHoldCount == 0) lock.readHoldCount else 0

        repeat(readHoldCount) { readLock.unlock() }

        val writeLock = lock.writeLock()
        writeLock.lock()
        val oldValue = value
        try {
            value = newValue

            if (source == UpdateSource.Initialized) {
                initialized = true
            }
        } finally {
            // Read holds are taken back before the write lock is released, which the lock permits
            // as a downgrade.
            repeat(readHoldCount) { readLock.lock() }
            writeLock.unlock()
        }

        // An update with an equal value saves nothing and notifies no listener.
        if (newValue != oldValue) {
            // Listeners are copied under the monitor so callbacks run without holding it.
            val compared = synchronized(monitor) {
                listeners.toSet()
            }

            when (source) {
                // The value from the initial load came from the loader, so it is not written back.
                UpdateSource.Initialized -> {}

                else -> {
                    if (newValue.first != oldValue.first) {
                        loader.saveFirst(newValue.first)
                    }

                    if (newValue.second != oldValue.second) {
                        loader.saveSecond(newValue.second)
                    }
                }
            }

            compared.forEach { listener ->
                if (newValue.first != oldValue.first) listener.onFirstChanged(newValue.first)
                if (newValue.second != oldValue.second) listener.onSecondChanged(newValue.second)
                listener.onChanged(newValue, source)
            }
        }
    }

    override fun current(): ConfigValue = lock.readLock().withLock {
        value
    }

    override fun addListener(listener: ConfigListener) {
        synchronized(monitor) {
            listeners.add(listener)
        }
    }

    override fun isInitialized(): Boolean = initialized
}
