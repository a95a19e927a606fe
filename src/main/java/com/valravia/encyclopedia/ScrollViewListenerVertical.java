package com.valravia.encyclopedia;

/*Listener used to listen for scroll changes of an ObservableScrollViewVertical*/
public interface ScrollViewListenerVertical {

    /**
     * Called with the new position x, y and the previous oldx, oldy.
     */
    void onScrollChanged(ObservableScrollViewVertical scrollView,
                         int x, int y, int oldx, int oldy);

}
