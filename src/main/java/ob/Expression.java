package ob;

import io.requery.query.ExpressionType;

/**
 * A typed SQL expression: a column, a literal or a function.
 */
public interface Expression<V> {

    Class<V> getType();

    Expression<V> unwrap();

    String getName();

    ExpressionType getExpressionType();
}
