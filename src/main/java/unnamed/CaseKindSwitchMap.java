/*
 * Maps CaseKind positions to the case numbers that a switch statement uses: slot 0 maps to 1, slot
 * 2 to 2, slot 1 to 3 and slot 3 to 4. The table is sized by CaseKind.values(), so any further
 * slots stay 0. Each slot is filled in its own try block, so a NoSuchFieldError leaves only that
 * one slot at 0.
 */
package unnamed;

public abstract class CaseKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$CaseKind;

    static {
        int[] mapping = new int[CaseKind.values().length];
        try {
            CaseKindCompanion companion = CaseKind.Companion;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CaseKindCompanion companion = CaseKind.Companion;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CaseKindCompanion companion = CaseKind.Companion;
            mapping[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            CaseKindCompanion companion = CaseKind.Companion;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$CaseKind = mapping;
    }
}
