/*
 * Checks the SQL that MergeWriter, UpdateWriter and WhereWriter emit, by running each against
 * SqlOutput, a minimal requery Output that writes every column as its bare name, the table as
 * person and every value as a "?" with one bound parameter. The expected strings therefore show
 * only the statement shape each writer builds, and the parameter count shows how many values it
 * passed on. The id and name attributes of an empty Person type provide the columns, with id as
 * the key. Output is trimmed and runs of whitespace are folded to one space before comparing,
 * because the builder adds a space after every token.
 */
package query;

import static org.junit.Assert.assertEquals;

import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.QueryAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.query.Expression;
import io.requery.query.Operator;
import io.requery.query.element.LogicalElement;
import io.requery.query.element.QueryElement;
import io.requery.query.element.QueryWrapper;
import io.requery.sql.BoundParameters;
import io.requery.sql.QueryBuilder;
import io.requery.sql.gen.Output;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class QueryWritersTest {

    /**
     * Has no members; it only supplies the entity class that the attribute and type builders need.
     */
    static class Person {
    }

    /** Writes into a plain QueryBuilder: columns by name, values as "?" with a bound parameter. */
    static class SqlOutput implements Output {
        /**
         * Options that leave table and column names unquoted and keywords in capitals, as the
         * expected strings spell them.
         */
        final QueryBuilder builder = new QueryBuilder(new QueryBuilder.Options("\"", false, null, null, false, false));
        final BoundParameters parameters = new BoundParameters();

        @Override public QueryBuilder builder() { return builder; }
        @Override public BoundParameters parameters() { return parameters; }
        /**
         * Writes the column name alone, with no table prefix, so any "person.id" or "val.id" in
         * the output comes from the writer itself.
         */
        @Override public void appendColumn(Expression<?> expression) { builder.append(expression.getName()).space(); }
        @Override public void appendColumnForSelect(Expression<?> expression) { appendColumn(expression); }
        /**
         * Writes the fixed table name whatever the query names, so every statement targets person.
         */
        @Override public void appendTables() { builder.tableName("person"); }
        @SuppressWarnings("unchecked")
        @Override public void appendConditionValue(Expression expression, Object value) {
            builder.append("?").space();
            parameters.add(expression, value);
        }
        /**
         * Only EQUAL is turned into a symbol; any other operator would show up under its enum
         * name.
         */
        @Override public void appendOperator(Operator operator) { builder.append(operator == Operator.EQUAL ? "=" : operator.name()).space(); }
        /**
         * Writes the same word for every condition, so a test can check that a WHERE clause was
         * started without also checking how the condition is rendered.
         */
        @Override public void appendConditional(LogicalElement element) { builder.append("cond").space(); }
        @Override public void appendQuery(QueryWrapper<?> query) { builder.append("subquery"); }
    }

    /**
     * Marked as the key, so MergeWriter matches rows on it in the ON clause and leaves it out of
     * UPDATE SET.
     */
    private final QueryAttribute<Person, Integer> id = new AttributeBuilder<Person, Integer>("id", Integer.class).setKey(true).build();
    private final QueryAttribute<Person, String> name = new AttributeBuilder<Person, String>("name", String.class).build();
    private final Type<Person> person = new TypeBuilder<>(Person.class, "person").addAttribute(id).addAttribute(name).build();

    /**
     * A LinkedHashMap keeps id before name, which fixes the column order in the expected SQL; a
     * HashMap could swap them.
     */
    private Map<Expression<?>, Object> row() {
        Map<Expression<?>, Object> values = new LinkedHashMap<>();
        values.put(id, 7);
        values.put(name, "Ann");
        return values;
    }

    @Test
    public void mergeWritesAnUpsertOnTheKeyWithOneParameterPerValue() {
        SqlOutput output = new SqlOutput();
        new MergeWriter().write(output, row());
        assertEquals("MERGE INTO person USING (VALUES (?, ?)) AS val(id, name) ON (person.id = val.id) "
                + "WHEN MATCHED THEN UPDATE SET name = val.name WHEN NOT MATCHED THEN INSERT (id, name) "
                + "VALUES (val.id, val.name)", output.builder.toString().trim().replaceAll("\\s+", " "));
        // Two placeholders for two values: the writer binds each value once, in VALUES, and refers
        // to it elsewhere through the val alias.
        assertEquals(2, output.parameters.count());

        // With only key columns there is nothing to update, so the upsert only inserts.
        Map<Expression<?>, Object> keyOnly = new LinkedHashMap<>();
        keyOnly.put(id, 7);
        SqlOutput insertOnly = new SqlOutput();
        new MergeWriter().write(insertOnly, keyOnly);
        assertEquals("MERGE INTO person USING (VALUES (?)) AS val(id) ON (person.id = val.id) "
                + "WHEN NOT MATCHED THEN INSERT (id) VALUES (val.id)", insertOnly.builder.toString().trim().replaceAll("\\s+", " "));
    }

    @Test
    public void updateWritesOneAssignmentPerEntry() {
        SqlOutput output = new SqlOutput();
        new UpdateWriter().write(output, row());
        // The expected text keeps the space before the comma exactly as the builder writes it,
        // because only whitespace runs are folded, not removed.
        assertEquals("UPDATE person SET id = ? ,name = ?", output.builder.toString().trim().replaceAll("\\s+", " "));
        assertEquals(2, output.parameters.count());
    }

    @Test
    public void whereIsWrittenOnlyForConditions() {
        SqlOutput output = new SqlOutput();
        // A bare SELECT with no table and no conditions, which is enough input for WhereWriter.
        QueryElement<?> query = new QueryElement<>(io.requery.query.element.QueryType.SELECT, null, null);
        new WhereWriter().write(output, query);
        // With no conditions nothing is written, not even a bare WHERE keyword.
        assertEquals("", output.builder.toString().trim());
        query.where(id.eq(7));
        // The same output is reused, so this assertion also proves the first write left nothing
        // behind.
        new WhereWriter().write(output, query);
        assertEquals("WHERE cond", output.builder.toString().trim());
    }

    @Test
    public void whereExistsWritesItsSubquery() {
        SqlOutput output = new SqlOutput();
        QueryElement<?> query = new QueryElement<>(io.requery.query.element.QueryType.SELECT, null, null);
        // The subquery only needs to exist, because SqlOutput prints any subquery as the word
        // subquery.
        query.where().notExists(new QueryElement<>(io.requery.query.element.QueryType.SELECT, null, null));
        new WhereWriter().write(output, query);
        assertEquals("WHERE NOT EXISTS (subquery)", output.builder.toString().trim());
    }
}
