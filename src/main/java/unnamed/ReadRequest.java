/*
 * Describes a read of a store through its items list.
 */
package unnamed;

import java.util.List;

/** A read of a store; a non-empty items list makes it take the store's lock. */
public final class ReadRequest {
    public List items;
}
