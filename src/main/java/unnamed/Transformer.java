/*
 * A single-method contract that turns a TransformSource into a TransformedValue.
 */
package unnamed;

public interface Transformer {
    TransformedValue transform(TransformSource source);
}
