/*
 * Wraps ListPopupWindow so the owning menu can set anchor, gravity, offsets and click listener as
 * plain fields at any time. show() pushes all of them into the platform window, then records the
 * list it shows. The small setters forward straight to the platform.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * The list window of a menu popup. Its settings are plain fields, applied to the platform window on
 * each show().
 */
final class DropDownMenuWindow extends ListPopupWindow {
  ListView listView;
  View anchorView;
  int dropDownGravity;
  int horizontalOffset;
  int verticalOffset;
  boolean verticalOffsetSet;
  boolean modal;
  AdapterView.OnItemClickListener itemClickListener;

  DropDownMenuWindow(Context context, int popupStyleRes) {
    super(context, null, android.R.attr.popupMenuStyle, popupStyleRes);
    // The horizontal offset starts from the style's value, read after the super constructor, so
    // show() keeps it instead of resetting it to zero.
    this.horizontalOffset = getHorizontalOffset();
  }

  void setDismissListener(PopupWindow.OnDismissListener listener) {
    setOnDismissListener(listener);
  }

  void enableModal() {
    this.modal = true;
    setModal(true);
  }

  void disableInputMethod() {
    setInputMethodMode(INPUT_METHOD_NOT_NEEDED);
  }

  void setEpicenter(Rect bounds) {
    setEpicenterBounds(bounds);
  }

  @Override
  public void setVerticalOffset(int offset) {
    this.verticalOffset = offset;
    // This only records the value. show() passes it on only when set, so otherwise the style's
    // vertical offset stays in force.
    this.verticalOffsetSet = true;
  }

  @Override
  public void show() {
    setAnchorView(anchorView);
    setDropDownGravity(dropDownGravity);
    setHorizontalOffset(horizontalOffset);
    if (verticalOffsetSet) {
      super.setVerticalOffset(verticalOffset);
    }
    setOnItemClickListener(itemClickListener);
    super.show();
    // getListView() returns the list only once the window is showing, so listView is captured
    // after super.show().
    this.listView = getListView();
  }
}
