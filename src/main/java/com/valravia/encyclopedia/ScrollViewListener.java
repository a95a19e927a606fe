package com.valravia.encyclopedia;

/*Listener used to listen for scroll changes of an ObservableScrollView*/

public interface ScrollViewListener {

    /**
     * Called with the new position x, y and the previous oldx, oldy.
     */
    void onScrollChanged(ObservableScrollView scrollView,
                         int x, int y, int oldx, int oldy);

}
