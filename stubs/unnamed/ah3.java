// Stand-in: LocalTypography (the real Material3 local), read as yg3.
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class ah3 {
    public static final hm0 a = new hm0(TypographyKt.getLocalTypography(), value -> new yg3((Typography) value));
}
