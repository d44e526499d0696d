/*
 * A list or menu row that can be checked, built on a LinearLayout. Its checked flag adds the
 * platform's checked state to the drawable state, so state-list backgrounds can draw the checked
 * look.
 */
package com.markupartist.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class QuickActionItem extends LinearLayout implements Checkable {
  /**
   * Merged into the drawable state while the row is checked.
   */
  private static final int[] checkedState = {android.R.attr.state_checked};
  private boolean checked;

  public QuickActionItem(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public boolean isChecked() {
    return this.checked;
  }

  public int[] onCreateDrawableState(int extraSpace) {
    // Asks for one extra slot so that the merge below has room for the checked state.
    int extra[] = super.onCreateDrawableState(extraSpace + 1);
    if (isChecked()) {
      mergeDrawableStates(extra, checkedState);
    }
    return extra;
  }

  public void setChecked(boolean checked) {
    // Redraws only when the value really changes, so setting the same value again does nothing.
    if (this.checked != checked) {
      this.checked = checked;
      refreshDrawableState();
    }
  }

  public void toggle() {
    setChecked(!this.checked);
  }
}
