/*
 * Stops a popup from receiving global layout callbacks when the view it listens on is detached,
 * using a mode flag to pick the owner's concrete type.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

// Removes the owner's global layout listener once the view is detached from its window.
final class AttachStateDetacher implements View.OnAttachStateChangeListener {
   private final int mode;
   final MenuPopup owner;

   public AttachStateDetacher(MenuPopup owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onViewAttachedToWindow(View v) {
   }

   @Override
   public final void onViewDetachedFromWindow(View detachedView) {
      int mode = this.mode;
      MenuPopup popup = this.owner;
      // A nonzero mode casts the owner to PopupLayoutHolder and zero casts it to SimpleMenuPopup,
      // so the mode given at construction must match the owner's real type or the cast throws.
      if (mode != 0) {
         PopupLayoutHolder layoutHolder = (PopupLayoutHolder)popup;
         if (layoutHolder.treeObserver != null) {
            // Removing a listener from a dead ViewTreeObserver throws, so the detached view's
            // current observer is stored first.
            if (!layoutHolder.treeObserver.isAlive()) {
               layoutHolder.treeObserver = detachedView.getViewTreeObserver();
            }

            layoutHolder.treeObserver.removeGlobalOnLayoutListener(layoutHolder.globalLayoutListener);
         }

         // Unregistering itself makes this listener fire once.
         detachedView.removeOnAttachStateChangeListener(this);
      } else {
         SimpleMenuPopup menuPopup = (SimpleMenuPopup)popup;
         if (menuPopup.treeObserver != null) {
            if (!menuPopup.treeObserver.isAlive()) {
               menuPopup.treeObserver = detachedView.getViewTreeObserver();
            }

            menuPopup.treeObserver.removeGlobalOnLayoutListener(menuPopup.globalLayoutListener);
         }

         detachedView.removeOnAttachStateChangeListener(this);
      }
   }
}
