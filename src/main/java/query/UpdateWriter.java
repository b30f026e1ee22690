/*
 * Writes an UPDATE statement for the context's tables, setting each map key to its value in entry
 * order; no WHERE clause is added here.
 */
package query;

import io.requery.sql.Keyword;
import io.requery.sql.QueryBuilder;

import java.util.Map;

import io.requery.query.Expression;
import io.requery.query.Operator;
import io.requery.sql.gen.Generator;
import io.requery.sql.gen.Output;

class UpdateWriter implements Generator<Map<Expression<?>, Object>> {

    @Override
    public void write(Output context, Map<Expression<?>, Object> objectMap) {
        QueryBuilder builder = context.builder();
        int index = 0;
        builder.keyword(Keyword.UPDATE);
        context.appendTables();
        builder.keyword(Keyword.SET);
        for (Map.Entry<Expression<?>, Object> entry : objectMap.entrySet()) {
            // The comma goes before every assignment but the first; an empty map leaves SET with
            // no assignments.
            if (index > 0) {
                builder.append(",");
            }
            context.appendColumn(entry.getKey());
            context.appendOperator(Operator.EQUAL);
            context.appendConditionValue(entry.getKey(), entry.getValue());
            index++;
        }
    }
}
