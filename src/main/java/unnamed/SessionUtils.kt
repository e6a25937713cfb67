package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

abstract class SessionUtils {

    companion object {

        val DEFAULT_CONFIG = SessionConfig()

        val DEFAULT_CLOCK = SessionClock()

        val DEFAULT_SCHEDULER = ConstantScale(0)

        fun createSession(
            key: SessionStore,
            type: SessionPolicy,
            flagA: Boolean,
            flagB: Boolean,
            source: MutableInteractionSource,
        ): SessionEntry {
            return SlotKey(
                key,
                type,
                flagA,
                flagB,
                source
            )
        }

        suspend fun readTimestamp(
            source: TimeSource,
            delta: Long,
        ): PackedValue {
            // The block stores its result in [time].
            val time = TimeHolder()
            source.execute(RunPriority.Default, SessionReadBlock(
                source = source,
                time = delta,
                result = time
            ))
            return PackedValue(source.toPacked(time.value))
        }
    }
}
