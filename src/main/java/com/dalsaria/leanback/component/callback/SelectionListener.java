/*
 * Selection callback, typed as a marker, given new and previous positions and size.
 */
package com.dalsaria.leanback.component.callback;

public interface SelectionListener extends ComponentMarker {
  void onSelectionChanged(int selPosition, int prePosition, int size);
}
