package unnamed

import com.kargobora.merchant.staging.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The map-capabilities probe (the holder of the app's ktor client) against the map service on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MapCapabilitiesProbeTest {
    @Test fun probeAcceptsOnlyTheRequestedDataset() {
        val context = RuntimeEnvironment.getApplication()
        MainActivityTest.startBackend()
        val probe = SharedStateHolder(15)
        val ready = context.getString(R.string.map_capabilities_url)
        val dataset = context.getString(R.string.map_dataset_url)
        assertEquals("nairobi", runBlocking { probe.fetchMapCapabilities(MapSource(dataset, ready, "self-hosted")) }!!.datasetId)
        // Only the dataset path changes, from nairobi to mombasa. The capabilities URL stays the
        // same, so the probe refuses a dataset other than the one asked for.
        val other = MapSource(dataset.replace("nairobi", "mombasa"), ready, "self-hosted")
        assertEquals("Map dataset unavailable", assertThrows(IllegalStateException::class.java) {
            runBlocking { probe.fetchMapCapabilities(other) }
        }.message)
        // An arcgis source is refused here with its own message rather than probed, so arcgis maps
        // must be checked through another path.
        assertEquals("Use the selected SDK resource probe", assertThrows(IllegalStateException::class.java) {
            runBlocking { probe.fetchMapCapabilities(MapSource("", "", "arcgis")) }
        }.message)
    }
}
