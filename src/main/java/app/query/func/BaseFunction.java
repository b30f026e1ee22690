/*
 * Base for named query functions that carry a result type and an optional alias; subclasses supply
 * the arguments through getArgs. equals and hashCode both cover name, type, alias and arguments,
 * so the same function with different aliases counts as different.
 */
package app.query.func;

import ob.AbstractExpression;
import ob.Expression;
import io.requery.query.ExpressionType;
import ob.Literal;
import java.util.Arrays;
import io.requery.util.Objects;

public abstract class BaseFunction<V> extends AbstractExpression<V> {

    private String alias;
    private final FunctionName name;
    private final Class<V> valueType;

    @Override
    public BaseFunction<V> setAlias(String aliasName) {
        alias = aliasName;
        return this;
    }

    /**
     * Wraps argument index as an expression. Expressions are returned as they are; null becomes a
     * "null" literal typed with this function's value type; any other value becomes an UnknownType
     * of its runtime class. An out-of-range index throws.
     */
    public Expression<?> getArgType(int index) {
        Object arg = getArgs()[index];
        if (arg instanceof Expression<?>) {
            return (Expression<?>) arg;
        }
        if (arg == null) {
            return Literal.of("null", this.valueType);
        }
        return new UnknownType(arg.getClass());
    }

    public FunctionName getFunctionName() {
        return name;
    }

    @Override
    public Class<V> getType() {
        return valueType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BaseFunction) {
            BaseFunction<?> func = (BaseFunction<?>) o;
            // Arrays.equals compares the argument arrays element by element with equals, not
            // deeply.
            return Objects.equals(getName(), func.getName()) &&
                    Objects.equals(getType(), func.getType()) &&
                    Objects.equals(getAlias(), func.getAlias()) &&
                    Arrays.equals(getArgs(), func.getArgs());
        }
        return false;
    }

    @Override
    public String getName() {
        return name.toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getName(), getType(), getAlias(), Arrays.hashCode(getArgs()));
    }

    @Override
    public ExpressionType getExpressionType() {
        return ExpressionType.FUNCTION;
    }

    @Override
    public String getAlias() {
        return alias;
    }

    public abstract Object[] getArgs();

    /**
     * Carries only a Java class; its name is empty and unwrap returns null.
     */
    private static class UnknownType<X> implements Expression<X> {
        private final Class<X> type;
        UnknownType(Class<X> type) {
            this.type = type;
        }
        @Override public Class<X> getType() { return type; }
        @Override public Expression<X> unwrap() { return null; }
        @Override public String getName() { return ""; }
        @Override public ExpressionType getExpressionType() { return ExpressionType.FUNCTION; }
    }

    /**
     * Holds the function's text and a flag; the one-argument constructor sets the flag to false.
     */
    public static class FunctionName {

        public FunctionName(String text) {
            this(text, false);
        }

        private final String text;
        private final boolean flag;

        public String getText() {
            return text;
        }

        public boolean getFlag() {
            return flag;
        }

        @Override public String toString() {
            return text;
        }

        public FunctionName(String text, boolean flag) {
            this.text = text;
            this.flag = flag;
        }
    }

    /**
     * The name is always wrapped with the flag false. A null name gives getName a null result
     * rather than throwing.
     */
    public BaseFunction(String name, Class<V> type) {
        this.name = new FunctionName(name);
        this.valueType = type;
    }
}
