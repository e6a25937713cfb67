package unnamed

import androidx.compose.material3.Text
import java.util.Locale

/** The first place button's label: the place's address, with its coordinates while its details are shown. */
class ConfirmLabel(private val showDetails: Boolean, private val place: Callback?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val label = place?.let {
            if (showDetails) String.format(Locale.US, "%s (%.5f, %.5f)", it.address, it.point.latitude, it.point.longitude) else it.address
        }.orEmpty()
        (composer as Composer).compose { Text(label) }
        return kotlin.Unit
    }
}

/** The second place button's label: the place's address. */
class DismissLabel(private val place: Callback?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val label = place?.address.orEmpty()
        (composer as Composer).compose { Text(label) }
        return kotlin.Unit
    }
}
