/*
 * Turns a view click into a call on the listener with the source id stored at construction, so the
 * receiver can tell which view fired.
 */
package callbacks;

import android.view.View;

/**
 * Click listener of a data-binding layout: forwards a click to the binding with the source id the
 * binding gave the listener, so one binding method serves every clickable view.
 */
public final class ClickHandler implements View.OnClickListener {
    final ClickHandlerListener mListener;
    final int mSourceId;

    public ClickHandler(ClickHandlerListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // Each handler carries one fixed id, and nothing changes between clicks.
        mListener.onClickAction(mSourceId, callbackArg_0);
    }

    public interface ClickHandlerListener {
        void onClickAction(int sourceId, View callbackArg_0);
    }
}
