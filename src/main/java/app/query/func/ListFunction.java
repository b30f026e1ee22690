package app.query.func;

import java.util.ArrayList;

/**
 * Holds a list of bindings, each pairing a requery Condition with a tag, plus a single value. It
 * passes a null name and type to BaseFunction and reports no arguments.
 */
public class ListFunction<E> extends BaseFunction<E> {

    private ArrayList<Binding<?, ?>> bindings;
    private Object value;

    public ArrayList<Binding<?, ?>> getBindings() {
        return bindings;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public Object[] getArgs() {
        return new Object[0];
    }

    protected ListFunction() {
        super(null, null);
    }

    public static class Binding<V, W> {

        private io.requery.query.Condition<V, ?> function;
        private W tag;

        public io.requery.query.Condition<V, ?> getFunction() {
            return function;
        }

        public W getTag() {
            return tag;
        }
    }
}
