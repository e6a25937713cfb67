// Stand-in: a kotlinx.serialization DeserializationStrategy as AbstractValueDecoder reads it (descriptor()).
package unnamed;

import kotlinx.serialization.DeserializationStrategy;

public final class Deserializer {
    public final DeserializationStrategy<?> real;

    public Deserializer(DeserializationStrategy<?> real) {
        this.real = real;
    }

    public Descriptor descriptor() {
        return new Descriptor(real.getDescriptor());
    }
}
