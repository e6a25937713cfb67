// Stand-in: Compose UI's Modifier.Element under a renamed name (the real interface, with its real default members).
package unnamed;

import androidx.compose.ui.Modifier;

public interface NodeMarker extends Modifier.Element {
}
