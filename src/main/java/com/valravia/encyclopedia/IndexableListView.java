package com.valravia.encyclopedia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView of the A to Z lists. With fast scroll enabled, the letters come from the adapter's
 * SectionIndexer.
 */
public class IndexableListView extends ListView {

	public IndexableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
