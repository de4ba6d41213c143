/*
 * Defines callbacks for a scroll reset and for offset changes.
 */
package app.ui.layout;

public interface ScrollCallback {
   void onReset();

   void onOffsetChanged(float dx, float dy);
}
