// Stand-in for MapLibre Android (its native renderer cannot run here): a style expression,
// an operator with its arguments, or a literal value.
package org.maplibre.android.style.expressions;

import java.util.ArrayList;
import java.util.List;

public class Expression {
    private final String operator;
    private final Expression[] arguments;

    public Expression(String operator, Expression... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression literal(Object value) {
        return new ExpressionLiteral(value);
    }

    /** The expression as the JSON array form styles use, such as ["get", "name"]. */
    public Object[] toArray() {
        List<Object> array = new ArrayList<>();
        array.add(operator);
        if (arguments != null) {
            for (Expression argument : arguments) {
                array.add(argument instanceof ExpressionLiteral ? ((ExpressionLiteral) argument).literal : argument.toArray());
            }
        }
        return array.toArray();
    }

    public static class ExpressionLiteral extends Expression {
        protected final Object literal;

        public ExpressionLiteral(Object literal) {
            super("literal");
            this.literal = literal;
        }

        @Override
        public Object[] toArray() {
            return new Object[]{"literal", literal};
        }
    }
}
