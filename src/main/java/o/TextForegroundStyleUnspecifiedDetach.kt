package o

// Runs the suspend call for this entry's id, then removes the entry from the host's list.
internal suspend fun CallerImplBoundConstructor.isCompatVectorFromResourcesEnabled.detachCaller(host: TextForegroundStyleUnspecified) {
    getRandom.findIgnoreUnknownProperties(this.setIconSize())
    val adapter: _deprecated_pathSize = TextForegroundStyleUnspecified.isCompatVectorFromResourcesEnabled(host)
    val position: Int = adapter.unshareCollision.indexOf(this)
    adapter.unshareCollision.remove(this)
    adapter.notifyItemRemoved(position)
}
