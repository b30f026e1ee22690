package ob;

/**
 * Base of the expressions that carry an alias; it wraps no other expression.
 */
public abstract class AbstractExpression<V> implements Expression<V> {

    public abstract AbstractExpression<V> setAlias(String aliasName);

    public abstract String getAlias();

    @Override
    public Expression<V> unwrap() {
        return null;
    }
}
