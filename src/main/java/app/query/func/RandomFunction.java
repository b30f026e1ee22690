package app.query.func;

/**
 * A function named "random" with a Float result type and no arguments.
 */
public class RandomFunction extends BaseFunction<Float> {


    @Override
    public Object[] getArgs() {
        return new Object[0];
    }

    public RandomFunction() {
        super("random", Float.class);
    }
}
