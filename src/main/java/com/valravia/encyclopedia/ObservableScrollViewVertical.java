/*
 * ScrollView that, after its own scroll handling, passes every scroll change with new and old
 * offsets to one registered listener.
 */
package com.valravia.encyclopedia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports each scroll change to its ScrollViewListenerVertical.
 */
public class ObservableScrollViewVertical extends ScrollView {
	private ScrollViewListenerVertical scrollViewListener = null;

	public ObservableScrollViewVertical(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollViewListener(ScrollViewListenerVertical scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		// With no listener set, scrolling works but reports nothing.
		if (scrollViewListener != null) {
			scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
		}
	}
}
