/*
 * A subtype of Releasable that declares no members of its own.
 */
package unnamed;

public interface Disposable extends Releasable {
}
