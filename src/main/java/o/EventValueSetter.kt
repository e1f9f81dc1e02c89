package o

/**
 * Sets the received [ValueEvent] on the event MutableLiveData of the contained [AmountViewModel] instance.
 */
class EventValueSetter internal constructor(private val namespace: AmountViewModel) : EventCallback<ValueEvent> {
    override operator fun invoke(event: ValueEvent) {
        AmountViewModel.eventData(namespace).setValue(event)
    }
}
