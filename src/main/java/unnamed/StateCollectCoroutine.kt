package unnamed

/**
 * Collects the source into a channel-backed collector.
 */
fun ChannelFlowSource.collectIntoChannel(): suspend (ProducerChannel) -> Unit = { channel ->
    collectInto(ChannelCollector(channel))
}

/**
 * Collects the source directly into the given collector.
 */
fun ChannelFlowSource.collectIntoCollector(): suspend (ValueCollector) -> Unit = { collector ->
    collectInto(collector)
}
