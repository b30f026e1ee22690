package app.query.func;

/**
 * A function with a null name and type and no arguments, built only by subclasses.
 */
public class EmptyFunction<T> extends BaseFunction<T> {

    @Override
    public Object[] getArgs() {
        return new Object[0];
    }

    protected EmptyFunction() {
        super(null, null);
    }
}
