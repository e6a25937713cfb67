// Stand-in: LocalTypography (the real Material3 local), read as AppTypography (key and current are one local).
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class TypographyLocal {
    public static final hm0 key = new hm0(TypographyKt.getLocalTypography(), value -> new AppTypography((Typography) value));
    public static final hm0 current = key;

    private TypographyLocal() {
    }
}
