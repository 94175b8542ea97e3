/*
 * Pairs one DropDownMenuWindow with the holder showing it.
 */
package unnamed;

/** One popup shown by a PopupLayoutHolder. */
final class PopupLayoutEntry {
  final DropDownMenuWindow popup;

  PopupLayoutEntry(DropDownMenuWindow popup) {
    this.popup = popup;
  }
}
