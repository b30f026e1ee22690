/*
 * Holds the data for one section of the product details, which is either a titled list of HTML
 * strings or a table with key and value headings and rows. Both fields start null and nothing here
 * keeps them exclusive, so code that reads an item checks which one is set. The section and row
 * classes are non-static inner classes, so each instance is tied to a ProductDetailItem; TableRow
 * is created the same way.
 */
package app.model;

import java.util.List;

/**
 * One section of a product's DETAILS tab: either a list of HTML text cells (strings) or a
 * key/value table. The section classes are inner classes, made as
 * {@code new ProductDetailItem().new StringsSection()}.
 */
public class ProductDetailItem {
    /**
     * Null unless the section is a strings section; set through setStrings.
     */
    private StringsSection strings;
    private TableSection table;

    public StringsSection getStrings() {
        return strings;
    }

    public void setStrings(StringsSection strings) {
        this.strings = strings;
    }

    public TableSection getTable() {
        return table;
    }

    public void setTable(TableSection table) {
        this.table = table;
    }

    /**
     * A title plus an ordered list of HTML fragments, one per cell; values stays null until set.
     */
    public class StringsSection {
        private String title;
        private List<String> values;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getValues() {
            return values;
        }

        public void setValues(List<String> values) {
            this.values = values;
        }
    }

    /**
     * Table heading texts for the key and value columns plus the rows in display order; rows stays
     * null until set.
     */
    public class TableSection {
        private String title;
        private String keyTitle;
        private String valueTitle;
        private List<TableRow> rows;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getKeyTitle() {
            return keyTitle;
        }

        public void setKeyTitle(String keyTitle) {
            this.keyTitle = keyTitle;
        }

        public String getValueTitle() {
            return valueTitle;
        }

        public void setValueTitle(String valueTitle) {
            this.valueTitle = valueTitle;
        }

        public List<TableRow> getRows() {
            return rows;
        }

        public void setRows(List<TableRow> rows) {
            this.rows = rows;
        }
    }

    /**
     * One key/value pair of a TableSection; both strings may be null if never set.
     */
    public class TableRow {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
