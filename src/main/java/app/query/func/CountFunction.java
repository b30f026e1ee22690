package app.query.func;

import io.requery.meta.Attribute;

/**
 * A count function with an Integer result. getArgs returns a one-element array with the class when
 * one was given, and otherwise the args field.
 */
public class CountFunction extends BaseFunction<Integer> {

    private Attribute<?, ?>[] args;
    private Class<?> type;

    public static CountFunction of(Class<?> type) {
        return new CountFunction(type);
    }

    @Override
    public Object[] getArgs() {
        return type == null ? args : new Object[]{type};
    }

    private CountFunction(Class<?> type) {
        super("count", Integer.class);
        this.type = type;
    }
}
