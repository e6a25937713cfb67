// Stand-in: a continuation that describes itself (kotlinx.coroutines' DispatchedContinuation: its toString).
package unnamed;

public interface SelfNamedContinuation extends ContinuationHandle {
}
