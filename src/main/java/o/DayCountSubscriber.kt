/*
 * Routes each DayCount by whether it has shipping addresses. Without them it goes to the model's
 * maxSymbol stream; otherwise applyPerfMetric runs with the stored flag.
 */
package o

class DayCountSubscriber internal constructor(private val type: DescriptorModel, private val flag: Boolean) : ValueConsumer<DayCount> {
    override fun accept(o1: DayCount) {
        if (!o1.hasShippingAddresses()) {
            type.maxSymbol.onNext(o1)
        } else {
            type.applyPerfMetric(flag)
        }
    }
}
