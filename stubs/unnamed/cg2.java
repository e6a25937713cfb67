// Stand-in: a persistent list's builder under its minified name: a mutable list over the real builder; e() builds.
package unnamed;

import java.util.AbstractList;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;

public final class cg2 extends AbstractList<Object> {
    public final PersistentList.Builder<Object> real;

    public cg2(PersistentList.Builder<Object> real) {
        this.real = real;
    }

    public o0 e() {
        return new o0(real.build());
    }

    @Override public Object get(int index) { return real.get(index); }
    @Override public int size() { return real.size(); }
    @Override public Object set(int index, Object element) { return real.set(index, element); }
    @Override public void add(int index, Object element) { real.add(index, element); }
    @Override public Object remove(int index) { return real.remove(index); }
}
