package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the source into a channel-backed collector.
 */
fun ChannelFlowOperator.collectIntoChannel(): suspend (ProducerScope<Any?>) -> Unit = { channel ->
    flowCollect(SendingCollector(channel))
}

/**
 * Collects the source directly into the given collector.
 */
fun ChannelFlowOperator.collectIntoCollector(): suspend (FlowCollector<Any?>) -> Unit = { collector ->
    flowCollect(collector)
}
