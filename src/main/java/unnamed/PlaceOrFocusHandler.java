package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 1: the business-location picker's onPicked: the place goes into the form (latitude, longitude, address), then
 * the picker closes. Kind 7: a tooltip anchor's focus handler (focus shows the tooltip, losing it dismisses it).
 */
public final class PlaceOrFocusHandler implements Function1<Object, Object> {
    public final int kind;
    public final SessionViewModel vm;
    public final MutableState<Object> pickerVisible;
    public final CoroutineScope scope;
    public final WrappedTooltipState tooltipState;

    public PlaceOrFocusHandler(int kind, SessionViewModel vm, MutableState<Object> pickerVisible) {
        this.kind = kind;
        this.vm = vm;
        this.pickerVisible = pickerVisible;
        this.scope = null;
        this.tooltipState = null;
    }

    public PlaceOrFocusHandler(int kind, CoroutineScope scope, WrappedTooltipState tooltipState) {
        this.kind = kind;
        this.vm = null;
        this.pickerVisible = null;
        this.scope = scope;
        this.tooltipState = tooltipState;
    }

    @Override
    public Object invoke(Object picked) {
        if (kind == 7) {
            TooltipPartsKt.followFocus(tooltipState, scope, picked);
            return Unit.INSTANCE;
        }
        Callback place = (Callback) picked;
        vm.fieldValues.put("latitude", String.valueOf(place.point.latitude));
        vm.fieldValues.put("longitude", String.valueOf(place.point.longitude));
        vm.fieldValues.put("address", place.address);
        pickerVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
