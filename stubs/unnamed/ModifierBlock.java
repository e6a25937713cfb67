// Stand-in: a parameter type of an unidentified Compose modifier element (ComposeUtils.withModifier), held as given.
package unnamed;

public interface ModifierBlock {
}
