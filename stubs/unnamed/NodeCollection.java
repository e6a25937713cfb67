// Stand-in: a serial descriptor's element names as the Java reads them (kotlinx.serialization SerialDescriptor):
// size() and nameAt(i) hand on to the real descriptor.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class NodeCollection {
    public final SerialDescriptor real;

    public NodeCollection(SerialDescriptor real) {
        this.real = real;
    }

    public int size() {
        return real.getElementsCount();
    }

    public String nameAt(int index) {
        return real.getElementName(index);
    }
}
