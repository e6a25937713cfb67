// Stand-in: the MaterialTheme object (the real one), as the Java reads it before taking theme colours.
package unnamed;

import androidx.compose.material3.MaterialTheme;

public final class fu0 {
    public static final fu0 a = new fu0();
    public final MaterialTheme real = MaterialTheme.INSTANCE;
}
