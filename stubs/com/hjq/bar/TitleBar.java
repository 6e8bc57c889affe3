/*
 * Text only, without the library's side buttons.
 */
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the title bar library's TitleBar, which no registry serves here: a plain text view that the
 * layouts can hold, showing the title given as android:text.
 */
public class TitleBar extends TextView {
  public TitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
