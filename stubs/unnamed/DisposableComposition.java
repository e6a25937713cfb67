// Stand-in: Compose's Composition under a renamed name, with the member its implementers declare (dispose).
package unnamed;

public interface DisposableComposition {
    void dispose();
}
