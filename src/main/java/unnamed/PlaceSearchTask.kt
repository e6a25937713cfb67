package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * One place search of a PlaceSearchViewModel: places near the pin target, else places matching the
 * query around center. Only the newest request (requestId equal to the view model's counter) shows
 * its places or its error, and ends the loading state.
 */
class PlaceSearchTask(
    private val viewModel: PlaceSearchViewModel,
    private val requestId: Long,
    private val target: LatLng2?,
    private val query: String,
    private val center: LatLng2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val navigator = viewModel.repository
        val state = viewModel.queryState
        try {
            val places = if (target != null) navigator.findNearbyPoints(target) else navigator.searchPlaces(query, center)
            if (viewModel.requestCounter == requestId) {
                state.value = PlaceSearchState.copy(state.value as PlaceSearchState, null, null, null, places, null, false, null, 23)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (viewModel.requestCounter == requestId) {
                state.value = PlaceSearchState.copy(state.value as PlaceSearchState, null, null, null, null, null, false,
                    e.message ?: "Could not complete this request.", 31)
            }
        }
    }
}
