/*
 * Wraps a fixed SQL fragment. getName hands back the text exactly as given, so it goes into the
 * query as written. getExpressionType reports CONSTANT, and unwrap returns null because a literal
 * wraps nothing.
 */
package ob;

import io.requery.query.ExpressionType;

/**
 * A constant written into the SQL as its text, e.g. {@code null}.
 */
public final class Literal<V> implements Expression<V> {

    private final String text;
    private final Class<V> type;

    /**
     * Private, so the factory of is the only way to create one.
     */
    private Literal(String text, Class<V> type) {
        this.text = text;
        this.type = type;
    }

    public static <V> Literal<V> of(String text, Class<V> type) {
        return new Literal<>(text, type);
    }

    @Override
    public Class<V> getType() {
        return type;
    }

    @Override
    public Expression<V> unwrap() {
        return null;
    }

    @Override
    public String getName() {
        return text;
    }

    @Override
    public ExpressionType getExpressionType() {
        return ExpressionType.CONSTANT;
    }
}
