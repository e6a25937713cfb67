/*
 * Holds the state of a place search screen in a state flow and starts searches as coroutines. Each
 * action copies the current PlaceSearchState with some fields changed: editing the query,
 * submitting it, or dropping a map pin. search launches a PlaceSearchTask carrying the
 * requestCounter value current at launch, and cancelSearch increments the counter before
 * cancelling the running job. Once isClosed is true, updateQuery, searchIfValid and onPinSelected
 * do nothing, though search itself does not check it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class PlaceSearchViewModel {
   /**
    * Points at the same flow object as queryState.
    */
   public final MutableStateFlow<Object> query;
   public final MutableStateFlow<Object> queryState;
   public final LocationNavigator repository;
   /**
    * Created unlocked.
    */
   public final Mutex results;
   public final CoroutineScope scope;
   /**
    * Holds the running search, or null when cancelSearch has cleared it.
    */
   public Job searchJob;
   public LocationNavigator pendingOp;
   /**
    * Increases on every cancelSearch, including the one that starts each search, so each launch
    * gets a new id.
    */
   public long requestCounter;
   public boolean isClosed;

   public PlaceSearchViewModel(CoroutineScope scope, LocationNavigator repository) {
      scope.getClass();
      this.scope = scope;
      this.repository = repository;
      this.queryState = StateFlowKt.MutableStateFlow(new PlaceSearchState(null, null, 127));
      this.query = this.queryState;
      this.results = MutexKt.Mutex(false);
   }

   public final void cancelSearch() {
      ++this.requestCounter;
      Job job = this.searchJob;
      if (job != null) {
         // A null cause cancels the job with the default cancellation exception.
         job.cancel((CancellationException) null);
      }

      this.searchJob = null;
   }

   public final void onPinSelected(LatLng2 pin, boolean keepPrevious) {
      if (!this.isClosed) {
         // Any running search is cancelled before the pin is judged, even when the pin turns out
         // to be outside coverage.
         this.cancelSearch();
         pin.getClass();
         double latitude = pin.latitude;
         java.util.List noResults = CollectionsKt.emptyList();
         String empty = "";
         MutableStateFlow<Object> state = this.queryState;
         // Pins are only searched inside the covered area
         if (-1.35 <= latitude && latitude <= -1.2) {
            double longitude = pin.longitude;
            if (36.72 <= longitude && longitude <= 36.9) {
               PlaceSearchState current = (PlaceSearchState)state.getValue();
               // Inside the area, the pin is stored, the query is kept or cleared, old results are
               // emptied, and a search starts at the pin. For example, (-1.29, 36.82) is inside,
               // while (-1.40, 36.82) falls here.
               state.setValue(PlaceSearchState.copy(current, pin, keepPrevious ? current.queryText : empty, null, noResults, null, false, null, 36));
               search(pin);
               return;
            }
         }

         PlaceSearchState current = (PlaceSearchState)state.getValue();
         // Outside the area, the pin and query survive only when keepPrevious is set; the coverage
         // message is stored and no search starts.
         state.setValue(PlaceSearchState.copy(current, keepPrevious ? current.pin : null, keepPrevious ? current.queryText : empty, null, noResults, null, false, "This pin is outside Nairobi test coverage.", 4));
      }

   }

   public final void search(LatLng2 target) {
      this.cancelSearch();
      // Read after cancelSearch has incremented the counter, so this id belongs to this search
      // alone.
      long requestId = this.requestCounter;
      MutableStateFlow<Object> query = this.query;
      String text = StringsKt.trim(((PlaceSearchState)query.getValue()).queryText).toString();
      LatLng2 location = ((PlaceSearchState)query.getValue()).pin;
      // Without a pin, the search is centred on (-1.29, 36.82), which lies inside the covered box.
      LatLng2 center = location == null ? new LatLng2(-1.29, 36.82) : location;

      MutableStateFlow<Object> state = this.queryState;
      PlaceSearchState current = (PlaceSearchState)state.getValue();
      // Old results are emptied and the flag that the other actions reset to false is set to true
      // before the task launches.
      state.setValue(PlaceSearchState.copy(current, null, null, null, CollectionsKt.emptyList(), null, true, null, 23));

      PlaceSearchTask task = new PlaceSearchTask(this, requestId, target, text, center, null);
      // The job is stored so that the next cancelSearch can stop it.
      this.searchJob = AccountComposables.launch(this.scope, null, null, task, 3);
   }

   public final void searchIfValid() {
      if (!this.isClosed) {
         boolean longEnough;
         // Length is measured after trimming, so "  ab " counts as 2 and is rejected, while "abc"
         // searches without a target pin.
         if (StringsKt.trim(((PlaceSearchState)this.query.getValue()).queryText).toString().length() >= 3) {
            longEnough = true;
         } else {
            longEnough = false;
         }

         if (!longEnough) {
            MutableStateFlow<Object> state = this.queryState;
            state.setValue(PlaceSearchState.copy((PlaceSearchState)state.getValue(), null, null, null, null, null, false, "Enter at least three characters to search.", 63));
         } else {
            search(null);
         }
      }

   }

   public final void updateQuery(String text) {
      // A null text throws NullPointerException.
      text.getClass();
      if (!this.isClosed) {
         MutableStateFlow<Object> state = this.queryState;
         // The text is stored untrimmed; trimming happens only when a search is checked or run.
         state.setValue(PlaceSearchState.copy((PlaceSearchState)state.getValue(), null, text, null, null, null, false, null, 61));
      }

   }
}
