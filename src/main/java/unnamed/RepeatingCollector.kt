package unnamed

// Mode 0 wraps the collector before handing it to the source; the other modes pass it as is.
private suspend fun Source.collectRepeating(
    collector: Collector,
    safeCollect: Int = 0,
) {
    // Any nonzero mode skips the wrapper.
    if (safeCollect == 0) collect(WrappingCollector(collector)) else collect(collector)
}
