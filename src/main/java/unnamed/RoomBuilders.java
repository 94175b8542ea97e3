/*
 * Static entry point that creates a RoomBuilder for a database class and file name.
 */
package unnamed;

import android.content.Context;

/** Entry point for building a database class by name. */
public final class RoomBuilders {
    private RoomBuilders() {
    }

    public static RoomBuilder databaseBuilder(Context context, Class klass, String name) {
        return new RoomBuilder(context, klass, name);
    }
}
