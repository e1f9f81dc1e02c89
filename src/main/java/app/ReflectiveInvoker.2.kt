package app

object ReflectiveInvoker {

    // source가 있으면 그 값으로 메트릭을 채운 뒤, context의 등록 메서드에 메트릭과 콜백을 넘깁니다.
    @JvmStatic
    fun invoke(
        context: Any,
        methodName: String?,
        desc: String?,
        logEvent: LogEvent?,
        source: MetricSetup.Source?,
        details: Sink<Payload>,
        provider: ValueProvider<Any>,
    ) {
        PerfMetric.perfMetric().apply {
            if (source != null) {
                // Both fields are filled only when a source is given and otherwise keep their
                // defaults.
                fetched = source.setIosMarketParams()
                customKey = (source.BuiltInFictitiousFunctionClassFactory(methodName))?.key
            }
            this.methodName = methodName
            this.desc = desc
            this.logEvent = logEvent
        }.apply {
            val callback = object : ListenerBase<Payload>(provider) {
                override fun onEvent(event: Event) {
                    // When the event carries a node, it is sent and the handler returns, so the
                    // payload is not collected for that event.
                    event.perf.node?.let {
                        EventSerializer.send(event.meta.desc, it, this as Callback)
                        return
                    }
                    details.collect(event.perf.payload)
                }
            } as Callback
            // 등록 메서드는 이름으로 찾아 호출하고, 호출 중 난 예외는 원인을 다시 던집니다.
            try {
                // The receiver is this metric from the first apply, passed along with the callback
                // to the method looked up by name.
                context.javaClass
                    .getMethod("BuiltInFictitiousFunctionClassFactory", MetricRequest::class.java, Callback::class.java)
                    .invoke(context, this, callback)
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // the cause is rethrown to let callers see the original exception.
                throw e.cause ?: e
            }
        }
    }
}
