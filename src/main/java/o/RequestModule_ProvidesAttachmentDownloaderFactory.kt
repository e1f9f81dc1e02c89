package o

/**
 * Holder binding FenvoZaKey2 to LazyGridItemScopeImpl with no behaviour of its own.
 */
class RequestModule_ProvidesAttachmentDownloaderFactory(binding: FenvoZaKey2) : BaseBindingHolder<FenvoZaKey2, LazyGridItemScopeImpl>(binding)
