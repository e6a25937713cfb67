// Stand-in: a SerialDescriptor read by element (elementDescriptor = getElementDescriptor), the real one.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class IndexedDescriptor extends Descriptor {
    public IndexedDescriptor(SerialDescriptor real) {
        super(real);
    }

    public Descriptor elementDescriptor(int index) {
        return new Descriptor(real.getElementDescriptor(index));
    }
}
