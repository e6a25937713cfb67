// Stand-in: kotlinx.coroutines' Segment as LockFreeNode's constructor names its previous node (the segments are
// LockFreeNode subclasses); nothing reads members of it.
package unnamed;

public interface ListSegment {
}
