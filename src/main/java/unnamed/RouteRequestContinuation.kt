/*
 * Runs route requests and generic host requests, and lets only the newest request id publish
 * results or clear loading. requestRoute validates the stored state, calculates a route and checks
 * every returned point against fixed coordinate bounds. It writes the route or the error message
 * into mutableRouteState, then resets isRequestingRoute, but only while requestCounter still
 * equals requestId. Cancellation is rethrown untouched so that coroutine cancellation propagates.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Clears only the in-flight flag; route, error and all other fields keep their values.
 */
private fun resetState(state: RouteState): RouteState =
  state.copy(isRequestingRoute = false)

internal suspend fun CoroutineScope.notifyStart(node: DraggableNode, packedPosition: Long) {
  node.onDragStarted(this, Offset(packedPosition))
}

internal suspend fun RequestHost.runRequest(action: suspend () -> Unit, requestId: Long) {
  try {
    action()
  } catch (e: CancellationException) {
    // Rethrown so that cancellation is not shown to the user as an error.
    throw e
  } catch (e: Exception) {
    showError(e.message ?: "Could not complete this request.")
  } finally {
    // Only the latest request may clear the loading state.
    if (activeRequestId == requestId) {
      setLoading(false)
    }
  }
}

internal suspend fun requestRoute(
  state: RouteStateHolder,
  requestId: Long,
  scope: CoroutineScope,
) {
  try {
    val current = state.routeState.value
    if (current.isTracking) throw IllegalArgumentException("Stop navigation before requesting a new route.")
    if (routingProfileOf(current.order.mode) == null) {
      throw IllegalArgumentException("This delivery mode has no validated routing profile.")
    }
    val pickup = current.pickup ?: throw IllegalArgumentException("Confirm a pickup point.")
    val destination = current.destination ?: throw IllegalArgumentException("Confirm a destination.")
    if (!pickup.point.isInsideTestRegion() || !destination.point.isInsideTestRegion()) {
      throw IllegalArgumentException("Both points must be inside the Nairobi test region.")
    }

    val result = state.routeProvider().calculateRoute(pickup.point, destination.point, current.order.mode)
    // Exits if the scope was cancelled during route calculation, before any state is written.
    scope.coroutineContext.ensureActive()
    val measurePoints = result!!.points
    // An empty or single-point route is rejected with the coverage message.
    if (measurePoints.size < 2) throw IllegalArgumentException("The returned route is outside test coverage.")
    measurePoints.forEach {
      // Each point must fall within both closed ranges; for example, latitude -1.40 fails and
      // -1.20 passes.
      if (it.latitude !in -1.35..-1.20 || it.longitude !in 36.72..36.90) {
        throw IllegalArgumentException("The returned route is outside test coverage.")
      }
    }

    // Only the latest request may publish its route.
    if (state.requestCounter == requestId) {
      // Progress and arrival are cleared because they belonged to the previously published route.
      state.mutableRouteState.value =
        state.mutableRouteState.value.copy(route = result, routeProgress = null, arrivalLabel = null, routeRequestId = requestId)
    }
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    // A superseded request drops its error instead of overwriting newer state.
    if (state.requestCounter == requestId) {
      state.mutableRouteState.value =
        state.mutableRouteState.value.copy(errorMessage = e.message ?: "Routing is temporarily unavailable.")
    }
  } finally {
    if (state.requestCounter == requestId) {
      state.mutableRouteState.value = resetState(state.mutableRouteState.value)
    }
  }
}
