/*
 * Interface for an object that owns a ListView and can report whether it is showing, refresh and
 * dismiss.
 */
package unnamed;

import android.widget.ListView;

public interface ListViewSource {
    ListView getListView();

    boolean isShowing();

    void refresh();
    
    void dismiss();
}
