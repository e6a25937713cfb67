package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A form field's onValueChange: stores the text under the field's key in the view model's form values. */
public final class FormFieldChange implements Function1<Object, Object> {
    public final int kind;
    public final SessionViewModel vm;
    public final String fieldKey;

    public FormFieldChange(int kind, SessionViewModel vm, String fieldKey) {
        this.kind = kind;
        this.vm = vm;
        this.fieldKey = fieldKey;
    }

    @Override
    public Object invoke(Object text) {
        vm.fieldValues.put(fieldKey, (String) text);
        return Unit.INSTANCE;
    }
}
