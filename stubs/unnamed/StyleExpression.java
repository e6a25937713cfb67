// Stand-in for MapLibre's style Expression under a renamed name: an operator with arguments, or
// a literal.
package unnamed;

import org.maplibre.android.style.expressions.Expression;

public class StyleExpression extends Expression {
    public StyleExpression(String operator, StyleExpression[] arguments) {
        super(operator, arguments);
    }

    public static StyleExpression literal(Object value) {
        return new Literal(value);
    }

    /** A literal value; its array form is the value itself, as in ["get", "name"]. */
    static final class Literal extends StyleExpression {
        final Object value;

        Literal(Object value) {
            super("literal", new StyleExpression[0]);
            this.value = value;
        }

        @Override
        public Object[] toArray() {
            return new Object[]{"literal", value};
        }
    }
}
