package query;

import io.requery.sql.Keyword;
import io.requery.sql.QueryBuilder;

import io.requery.query.element.LogicalElement;
import io.requery.query.element.QueryElement;
import io.requery.sql.gen.Generator;
import io.requery.sql.gen.Output;

class WhereWriter implements Generator<QueryElement<?>> {

    @Override
    public void write(Output context, QueryElement<?> conditions) {
        QueryBuilder builder = context.builder();
        conditions.getWhereExistsElement();
        // WHERE is written only for at least one element. A null or empty list adds nothing to the
        // query.
        if (conditions.getWhereElements() != null && conditions.getWhereElements().size() > 0) {
            builder.keyword(Keyword.WHERE);
            for (LogicalElement condition : conditions.getWhereElements()) {
                context.appendConditional(condition);
            }
        }
    }
}
