// Stand-in: a parameter type of an unidentified Compose modifier element (ComposeUtils.newRenderContext), held as given.
package unnamed;

public interface RenderLayer {
}
