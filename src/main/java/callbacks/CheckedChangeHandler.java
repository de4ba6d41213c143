/*
 * Adapts a CompoundButton checked-change event to the shared click callback, tagging it with the
 * source id fixed at construction.
 */
package callbacks;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Checked-change listener of a data-binding layout: forwards a change to the binding with the
 * source id the binding gave the listener (the same callback the binding's click listeners use).
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeListener mListener;
    final int mSourceId;

    public CheckedChangeHandler(CheckedChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The checked flag is not forwarded; only the source id and the button reach the listener.
        mListener.onClickAction(mSourceId, callbackArg_0);
    }

    public interface CheckedChangeListener {
        void onClickAction(int sourceId, View callbackArg_0);
    }
}
