package unnamed;

/** Stand-in for kotlin.collections.AbstractList under its renamed name: it is the real class. */
public abstract class AbstractIndexedList extends kotlin.collections.AbstractList {
}
