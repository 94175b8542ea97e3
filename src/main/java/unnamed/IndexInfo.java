/*
 * Describes one database index and compares two descriptions: they are equal when uniqueness,
 * column list and order list match and the names also match, except that any two names starting
 * with index_ count as a match. hashCode leaves the name out, so two equal indexes with different
 * generated names still hash alike.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** One index: its columns in key order and each column's ASC/DESC order. */
public final class IndexInfo {
    public final String name;
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public IndexInfo(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexInfo)) {
            return false;
        }
        IndexInfo that = (IndexInfo) other;
        // Lists compare element by element, so the same columns in another key order make a
        // different index. The name test below is one-sided: index_a equals index_b, but foo
        // equals index_x only if the names are identical.
        if (this.unique != that.unique || !this.columns.equals(that.columns) || !this.orders.equals(that.orders)) {
            return false;
        }
        // Generated index names only need the same prefix.
        return this.name.startsWith("index_") ? that.name.startsWith("index_") : this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // The name is left out because the name test in equals can match different names.
        return Objects.hash(this.unique, this.columns, this.orders);
    }

    @Override
    public String toString() {
        return "Index{name='" + this.name + "', unique=" + this.unique + ", columns=" + this.columns + ", orders=" + this.orders + "}";
    }
}
