// Stand-in: a kotlinx-io Sink under its minified name: m() reads its buffer, whose size it keeps in j.
package unnamed;

import kotlinx.io.Buffer;
import kotlinx.io.Sink;

public final class is {
    public final Sink real;
    public long j;

    public is(Sink real) {
        this.real = real;
    }

    public Buffer m() {
        Buffer buffer = real.getBuffer();
        j = buffer.getSize();
        return buffer;
    }
}
