/*
 * Describes one column and compares columns the way SQLite treats them. Equality uses the name,
 * NOT NULL, whether the column is part of the primary key, the type's affinity and the default
 * value. The raw type text, the exact key position and createdFrom are ignored, so declarations
 * that differ only there are equal. hashCode uses a subset of the same parts, which keeps it
 * consistent with equals.
 */
package unnamed;

import java.util.Objects;

/** One table column as declared or as PRAGMA table_info reports it. */
public final class ColumnInfo {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;

    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
    }

    /** SQLite's type affinity rules, applied to the declared type. */
    String affinity() {
        // Order matters: INT is tested first, so FLOATING POINT maps to INTEGER. A null type
        // becomes empty and falls through to NUMERIC.
        String upper = this.type == null ? "" : this.type.toUpperCase();
        if (upper.contains("INT")) {
            return "INTEGER";
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return "TEXT";
        }
        if (upper.contains("BLOB")) {
            return "BLOB";
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return "REAL";
        }
        return "NUMERIC";
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ColumnInfo)) {
            return false;
        }
        ColumnInfo that = (ColumnInfo) other;
        // name is dereferenced directly, so it must not be null here.
        return this.name.equals(that.name) && this.notNull == that.notNull
                && (this.primaryKeyPosition > 0) == (that.primaryKeyPosition > 0)
                && affinity().equals(that.affinity()) && Objects.equals(this.defaultValue, that.defaultValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, affinity(), this.notNull, this.primaryKeyPosition > 0);
    }

    @Override
    public String toString() {
        return "Column{name='" + this.name + "', type='" + this.type + "', affinity='" + affinity() + "', notNull=" + this.notNull
                + ", primaryKeyPosition=" + this.primaryKeyPosition + ", defaultValue='" + this.defaultValue + "'}";
    }
}
