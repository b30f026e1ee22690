/*
 * Writes a SQL MERGE statement that inserts or updates one row given as a map of columns to
 * values. write finds the table from the first attribute key, and appendValues emits the row as
 * bound parameters under an alias. The statement matches that row on the table's key columns,
 * updates the non-key columns when a row matches and inserts every column when none does. The
 * map's key order decides column, placeholder and parameter order throughout.
 */
package query;

import io.requery.sql.Keyword;
import io.requery.sql.QueryBuilder;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import io.requery.meta.Attribute;
import io.requery.meta.Type;
import io.requery.query.Expression;
import io.requery.query.ExpressionType;
import io.requery.sql.gen.Generator;
import io.requery.sql.gen.Output;

public class MergeWriter implements Generator<Map<Expression<?>, Object>> {

    /**
     * Alias for the VALUES row; the constructor sets it to "val", the same literal the ON clause
     * writes.
     */
    protected final String valueAlias;

    public MergeWriter() {
        this.valueAlias = "val";
    }

    /**
     * Emits one placeholder per key and binds its value in the same pass, so placeholder order and
     * parameter order both follow keySet; the column list after the alias uses that order too, so
     * position i of the row names column i. For keys id and name the output is roughly (VALUES (?,
     * ?)) AS val(id, name).
     */
    protected void appendValues(final Output context, final Map<Expression<?>, Object> objectMap) {
        QueryBuilder builder = context.builder();

        /* (VALUES (?, ...)) AS val(col1, col2, ...) */
        builder.openParenthesis()
            .keyword(Keyword.VALUES)
            .openParenthesis()
            .commaSeparated(objectMap.keySet(), new QueryBuilder.Appender<Expression>() {
                @Override
                public void append(QueryBuilder builder, Expression expression) {
                    builder.append("?");
                    context.parameters().add(expression, objectMap.get(expression));
                }
            })
            .closeParenthesis()
            .closeParenthesis()
            .space()
            .keyword(Keyword.AS)
            .append(valueAlias)
            .openParenthesis()
            .commaSeparatedExpressions(objectMap.keySet())
            .closeParenthesis()
            .space();
    }

    @Override
    public void write(Output context, final Map<Expression<?>, Object> objectMap) {
        QueryBuilder builder = context.builder();

        /* MERGE INTO t USING ... */
        Type table = null;
        // The first key that is an attribute supplies the table; an empty map or one with no
        // attribute key throws IllegalStateException.
        for (Expression<?> expression : objectMap.keySet()) {
            if (expression.getExpressionType() == ExpressionType.ATTRIBUTE) {
                table = ((Attribute) expression).getDeclaringType();
                break;
            }
        }
        if (table == null) {
            throw new IllegalStateException();
        }

        builder.keyword(Keyword.MERGE)
            .keyword(Keyword.INTO)
            .tableName(table.getName())
            .keyword(Keyword.USING);

        /* USING (VALUES (...)) AS val(...) */
        appendValues(context, objectMap);

        /* ON (t.key = val.key AND ...); all attributes when the table has no keys */
        builder.keyword(Keyword.ON)
            .openParenthesis();

        Set keys = table.getKeyAttributes();
        int i = 0;
        // AND goes before every comparison but the first. Example: a table with key id yields
        // roughly ON (t.id = val.id); a table with no keys compares every attribute of the table.
        for (Iterator iterator = (keys.isEmpty() ? table.getAttributes() : keys).iterator(); iterator.hasNext();) {
            Attribute column = (Attribute) iterator.next();
            if (i > 0) {
                builder.keyword(Keyword.AND);
            }
            builder.aliasAttribute(table.getName(), column);
            builder.append(" = ");
            builder.aliasAttribute("val", column);
            i++;
        }
        builder.closeParenthesis()
            .space();

        /* WHEN MATCHED THEN UPDATE SET ... */
        Set<Attribute<?, ?>> updateCols = new LinkedHashSet<>();
        // A LinkedHashSet keeps the map's order and drops repeated columns.
        for (Expression<?> expression : objectMap.keySet()) {
            if (expression.getExpressionType() == ExpressionType.ATTRIBUTE) {
                Attribute<?, ?> column = (Attribute<?, ?>) expression;
                // Key columns are left out of the UPDATE because they are the match condition. If
                // every column is a key, the WHEN MATCHED clause is left out.
                if (!column.isKey()) {
                    updateCols.add(column);
                }
            }
        }

        /* col1 = val.col1, col2 = val.col2, ... */
        if (!updateCols.isEmpty()) {
            builder.keyword(Keyword.WHEN, Keyword.MATCHED, Keyword.THEN, Keyword.UPDATE, Keyword.SET)
                .commaSeparated(updateCols, new QueryBuilder.Appender<Attribute<?, ?>>() {
                    @Override
                    public void append(QueryBuilder builder, Attribute<?, ?> value) {
                        builder.attribute(value);
                        builder.append(" = " + valueAlias + "." + value.getName());
                    }
                })
                .space();
        }

        /* WHEN NOT MATCHED THEN INSERT (col1, col2, ...) VALUES (val.col1, val.col2, ...) */
        builder.keyword(Keyword.WHEN, Keyword.NOT, Keyword.MATCHED, Keyword.THEN, Keyword.INSERT)
            .openParenthesis()
            .commaSeparatedExpressions(objectMap.keySet())
            .closeParenthesis()
            .space()
            .keyword(Keyword.VALUES)
            .openParenthesis()
            .commaSeparated(objectMap.keySet(), new QueryBuilder.Appender<Expression<?>>() {
                @Override
                public void append(QueryBuilder builder, Expression<?> value) {
                    // Every key is cast to an attribute here, so a key that is not one throws
                    // ClassCastException. Example: keys id and name give INSERT (id, name) VALUES
                    // (val.id, val.name).
                    builder.aliasAttribute(valueAlias, (Attribute<?, ?>) value);
                }
            })
            .closeParenthesis();
    }
}
