package query;

import io.requery.sql.Keyword;
import io.requery.sql.QueryBuilder;

import condition.Condition;
import condition.Conditions;

class WhereWriter implements ClauseWriter<Conditions> {

    @Override
    public void write(QueryContext context, Conditions conditions) {
        QueryBuilder builder = context.builder();
        conditions.getExistsElement();
        // WHERE is written only for at least one element. A null or empty list adds nothing to the
        // query.
        if (conditions.getWhereElements() != null && conditions.getWhereElements().size() > 0) {
            builder.keyword(Keyword.WHERE);
            for (Condition condition : conditions.getWhereElements()) {
                context.appendCondition(condition);
            }
        }
    }
}
