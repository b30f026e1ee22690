/*
 * Writes the WHERE clause of a query: an exists subquery when one is set, otherwise the query's
 * logical elements.
 */
package query;

import io.requery.sql.Keyword;
import io.requery.sql.QueryBuilder;

import io.requery.query.element.ExistsElement;
import io.requery.query.element.LogicalElement;
import io.requery.query.element.QueryElement;
import io.requery.query.element.QueryWrapper;
import io.requery.sql.gen.Generator;
import io.requery.sql.gen.Output;

class WhereWriter implements Generator<QueryElement<?>> {

    @Override
    public void write(Output context, QueryElement<?> conditions) {
        QueryBuilder builder = context.builder();
        ExistsElement<?> whereExists = conditions.getWhereExistsElement();
        // WHERE is written for an exists condition or for at least one element. A null or empty
        // list adds nothing to the query.
        if (whereExists != null) {
            builder.keyword(Keyword.WHERE);
            // When an exists element is present the plain elements are not written at all;
            // isNotExists turns it into WHERE NOT EXISTS (subquery).
            if (whereExists.isNotExists()) {
                builder.keyword(Keyword.NOT);
            }
            builder.keyword(Keyword.EXISTS).openParenthesis();
            context.appendQuery((QueryWrapper<?>) whereExists.getQuery());
            builder.closeParenthesis().space();
        } else if (conditions.getWhereElements() != null && conditions.getWhereElements().size() > 0) {
            builder.keyword(Keyword.WHERE);
            // Each element is written by appendConditional in list order; no separator is added
            // here between them.
            for (LogicalElement condition : conditions.getWhereElements()) {
                context.appendConditional(condition);
            }
        }
    }
}
