// Stand-in: a kotlinx.serialization SerialDescriptor as AbstractValueDecoder reads it (indexOf = getElementIndex,
// kind = getKind), handing on to the real one.
package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class Descriptor {
    public final SerialDescriptor real;

    public Descriptor(SerialDescriptor real) {
        this.real = real;
    }

    public int indexOf(String name) {
        return real.getElementIndex(name);
    }

    public List getAnnotations() {
        return real.getAnnotations();
    }

    public Object kind() {
        return real.getKind();
    }

    public boolean isNullable() {
        return real.isNullable();
    }
}
