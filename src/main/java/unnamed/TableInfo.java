package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** A table's columns, foreign keys and indexes, as expected by the code or as read from a file. */
public final class TableInfo {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    public static boolean matches(TableInfo expected, TableInfo found) {
        // All four parts must be equal, so an extra column, foreign key or index on either side is
        // a mismatch.
        return expected.name.equals(found.name) && expected.columns.equals(found.columns)
                && expected.foreignKeys.equals(found.foreignKeys) && expected.indices.equals(found.indices);
    }

    public static String describe(TableInfo table) {
        return "TableInfo{name='" + table.name + "', columns=" + table.columns + ", foreignKeys=" + table.foreignKeys + ", indices=" + table.indices + "}";
    }

    /** Reads the table's schema through PRAGMA table_info, index_list, index_xinfo and foreign_key_list. */
    public static TableInfo readTableInfo(SupportDatabase db, String tableName) {
        Map<String, ColumnInfo> columns = new HashMap<>();
        SupportStatement statement = db.prepare("PRAGMA table_info(`" + tableName + "`)");
        try {
            while (statement.step()) {
                List<String> names = Arrays.asList(statement.getColumnNames());
                String column = statement.getText(names.indexOf("name"));
                int dflt = names.indexOf("dflt_value");
                // notnull becomes a boolean; pk is the column's 1-based position in the primary
                // key and 0 outside it; a missing default stays null.
                columns.put(column, new ColumnInfo(column, statement.getText(names.indexOf("type")), statement.getLong(names.indexOf("notnull")) != 0,
                        (int) statement.getLong(names.indexOf("pk")), statement.isNull(dflt) ? null : statement.getText(dflt), 2));
            }
        } finally {
            statement.close();
        }
        Set<String> foreignKeys = new HashSet<>();
        statement = db.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
        try {
            while (statement.step()) {
                List<String> names = Arrays.asList(statement.getColumnNames());
                // One string per column pair, such as orders(a->x) and orders(b->y) for a
                // two-column key; duplicates collapse in the set.
                foreignKeys.add(statement.getText(names.indexOf("table")) + "(" + statement.getText(names.indexOf("from")) + "->" + statement.getText(names.indexOf("to")) + ")");
            }
        } finally {
            statement.close();
        }
        List<String[]> indexes = new ArrayList<>();
        statement = db.prepare("PRAGMA index_list(`" + tableName + "`)");
        try {
            while (statement.step()) {
                List<String> names = Arrays.asList(statement.getColumnNames());
                // Only indexes made by CREATE INDEX; the ones behind constraints are left out.
                if ("c".equals(statement.getText(names.indexOf("origin")))) {
                    // Names and unique flags are gathered first, the flag as its decimal text, and
                    // index_xinfo runs only after this statement is closed.
                    indexes.add(new String[]{statement.getText(names.indexOf("name")), String.valueOf(statement.getLong(names.indexOf("unique")))});
                }
            }
        } finally {
            statement.close();
        }
        Set<IndexInfo> indices = new HashSet<>();
        for (String[] index : indexes) {
            // Keyed by seqno, so key columns come out in index order whatever order the rows
            // arrive in.
            TreeMap<Long, String[]> keyColumns = new TreeMap<>();
            statement = db.prepare("PRAGMA index_xinfo(`" + index[0] + "`)");
            try {
                while (statement.step()) {
                    List<String> names = Arrays.asList(statement.getColumnNames());
                    // key 1 marks indexed columns; auxiliary rows such as the rowid have key 0 and
                    // are skipped.
                    if (statement.getLong(names.indexOf("key")) == 1) {
                        // Non-zero desc means descending: an index on (b DESC, a) gives columns
                        // [b, a] and orders [DESC, ASC].
                        keyColumns.put(statement.getLong(names.indexOf("seqno")), new String[]{statement.getText(names.indexOf("name")),
                                statement.getLong(names.indexOf("desc")) != 0 ? "DESC" : "ASC"});
                    }
                }
            } finally {
                statement.close();
            }
            List<String> indexColumns = new ArrayList<>();
            List<String> orders = new ArrayList<>();
            for (String[] keyColumn : keyColumns.values()) {
                indexColumns.add(keyColumn[0]);
                orders.add(keyColumn[1]);
            }
            // Unique only when the flag text is "1"; columns and orders line up position by
            // position.
            indices.add(new IndexInfo(index[0], "1".equals(index[1]), indexColumns, orders));
        }
        return new TableInfo(tableName, columns, foreignKeys, indices);
    }
}
