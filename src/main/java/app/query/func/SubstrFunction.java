package app.query.func;

import ob.Expression;

/**
 * A "substr" function over a source expression whose result type is taken from the source. getArgs
 * returns source, start and length in that order, with the ints boxed as Integer. The source must
 * not be null, because its getType is called in the constructor.
 */
public class SubstrFunction<V> extends BaseFunction<V> {

    private final Expression<V> source;
    private final int start;
    private final int length;

    public static <U> SubstrFunction<U> of(Expression<U> source, int start, int length) {
        return new SubstrFunction<>(source, start, length);
    }

    @Override
    public Object[] getArgs() {
        return new Object[]{source, start, length};
    }

    private SubstrFunction(Expression<V> source, int start, int length) {
        super("substr", source.getType());
        this.source = source;
        this.start = start;
        this.length = length;
    }
}
