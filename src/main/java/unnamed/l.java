package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** The business-location picker's onPicked: the place goes into the form (latitude, longitude, address), then the picker closes. */
public final class l implements zw0 {
    public final int kind;
    public final SessionViewModel vm;
    public final MutableState<Object> pickerVisible;

    public l(int kind, SessionViewModel vm, MutableState<Object> pickerVisible) {
        this.kind = kind;
        this.vm = vm;
        this.pickerVisible = pickerVisible;
    }

    @Override
    public Object h(Object picked) {
        Callback place = (Callback) picked;
        vm.fieldValues.put("latitude", String.valueOf(place.point.latitude));
        vm.fieldValues.put("longitude", String.valueOf(place.point.longitude));
        vm.fieldValues.put("address", place.address);
        pickerVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
