/*
 * Holds a popup menu's items, header title and presenters. closeAll notifies each presenter, and
 * the closing flag blocks a nested close during that pass.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

/** The items of a popup menu, its header title and the presenters that show it. */
class PopupMenuModel {
  CharSequence headerTitle;
  final List<MenuItem> items = new ArrayList<>();
  private final List<PopupMenuPresenter> presenters = new ArrayList<>();
  private boolean closing;

  void addPresenter(PopupMenuPresenter presenter, Context context) {
    presenters.add(presenter);
  }

  /** Tells every presenter the menu closes; a call made while closing does nothing. */
  void closeAll(boolean allMenusAreClosing) {
    if (closing) {
      return;
    }
    closing = true;
    // The loop runs over a copy, so presenters added to the list during a callback do not break
    // the iteration and are not notified in this pass.
    for (PopupMenuPresenter presenter : new ArrayList<>(presenters)) {
      presenter.onCloseMenu(this, allMenusAreClosing);
    }
    closing = false;
  }
}
