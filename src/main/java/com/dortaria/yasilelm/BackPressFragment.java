package com.dortaria.yasilelm;

/**
 * Fragments implementing this get first chance at the back key press.
 */
public interface BackPressFragment {

    /**
     * Callback for back key press event
     *
     * @return true if handled successfully, false otherwise
     */
    public boolean handleBackPress();
}
