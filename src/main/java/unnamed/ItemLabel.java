/*
 * Draws a shop row's label: when the composer says the group must run, it emits the shop's name or
 * address as a Text; otherwise it skips to the group's end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A shop row's texts in the shop list: kind 0 its name, kind 1 its address. */
public final class ItemLabel implements Function2<Object, Object, Object> {
    public final Shop shop;
    public final int kind;

    public ItemLabel(Shop shop, int kind) {
        this.shop = shop;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the low two bits of changed equal 2; bit 1 alone
        // is passed as the first.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.Text(kind == 0 ? shop.name : shop.address, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
