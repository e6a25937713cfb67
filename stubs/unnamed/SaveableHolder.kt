// Stand-in for runtime-saveable's private SaveableHolder (rememberSaveable's holder): it registers the current
// value's saver with the real SaveableStateRegistry under its key.
package unnamed

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class SaveableHolder(
    @JvmField var config: Saver<Any?, Any>,
    @JvmField var mode: SaveableStateRegistry?,
    @JvmField var key: String,
    @JvmField var payload: Any?,
    @JvmField var payloadArray: Array<Any?>,
) : SaverScope {
    @JvmField var registration: SaveableStateRegistry.Entry? = null

    private val provider = { with(config) { save(requireNotNull(payload) { "Value should be initialized" }) } }

    override fun canBeSaved(value: Any) = mode?.canBeSaved(value) ?: true

    fun register() {
        val registry = mode
        require(registration == null) { "entry($registration) is not null" }
        if (registry != null) registration = registry.registerProvider(key, provider)
    }
}
