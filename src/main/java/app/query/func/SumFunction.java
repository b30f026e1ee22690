package app.query.func;

import ob.Expression;

/**
 * A "sum" over a single source expression, whose type becomes the result type. The source must not
 * be null, because getType is read at construction.
 */
public class SumFunction<V> extends BaseFunction<V> {

    private final Expression<V> source;

    public static <U> SumFunction<U> of(Expression<U> source) {
        return new SumFunction<>(source);
    }

    @Override
    public Object[] getArgs() {
        return new Object[]{source};
    }

    private SumFunction(Expression<V> source) {
        super("sum", source.getType());
        this.source = source;
    }
}
