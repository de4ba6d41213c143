/*
 * Immutable holder for two text views and an int mode, all three fixed at construction and read
 * through public final fields.
 */
package ui.binding;

import android.widget.TextView;

public final class TextViewHolder {
    public TextViewHolder(TextView first, TextView second, int mode) {
        this.mode = mode;
        // both modes keep the same pair of views
        if (mode != 1) {
            this.first = first;
            this.second = second;
            return;
        }
        this.first = first;
        this.second = second;
    }

    public final TextView first;
    public final TextView second;
    public final int mode;
}
