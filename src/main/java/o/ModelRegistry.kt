/*
 * Holds item models and pushes each new title or subtitle to every registered model, locking the
 * list for each update and addition.
 */
package o

class ModelRegistry {
    var title: String? = null
        set(value) {
            field = value
            synchronized(models) { models.forEach { it.setTitle(value) } }
        }
    var subtitle: String? = null
        set(value) {
            field = value
            synchronized(models) { models.forEach { it.setSubtitle(value) } }
        }
    private val models = mutableListOf<ItemModel>()

    /**
     * A model added here is configured but gets the current title and subtitle only when one is
     * next assigned.
     */
    fun add(model: ItemModel, options: ItemOptions) = synchronized(models) {
        model.configure(options)
        models.add(model)
    }
}
