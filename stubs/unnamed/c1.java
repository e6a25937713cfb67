// Stand-in: kotlinx.coroutines' AbstractSharedFlow (the flow owning d1 slots) under an obfuscated name.
package unnamed;

public abstract class c1 extends GateKey {
}
