// Stand-in: the empty-slot marker's type under another name (see EmptyStateMarker).
package unnamed;

public interface StateFactoryMarker {
}
