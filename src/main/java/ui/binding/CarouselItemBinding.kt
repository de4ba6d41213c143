/*
 * Data binding for a carousel ad item: a FrameLayout root that holds one ImageView, filled from an
 * AdAsset. Setters store the asset or navigator, set a dirty bit (1 for asset, 2 for navigator, 4
 * for full refresh) and request a rebind. executeBindings later snapshots and clears the bits,
 * then reapplies image, gravity, background and clickability only when the asset bit or the
 * full-refresh bit is set. Clicks reach onClickAction, which acts only when both an asset and a
 * navigator are present.
 */
package ui.binding

import ads.model.AdAsset
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.adscreen.MenuNavigator
import androidx.databinding.DataBindingComponent as BindingComponent
import app.image.HttpKt.setImageRes
import callbacks.ClickHandler
import app.util.UiUtilsKt.getColor
import com.unipublic.vuelta.R

class CarouselItemBinding private constructor (
    dataBindingComponent: BindingComponent?,
    root: View,
    bindings: Array<Any>
) : AdScreenBinding(dataBindingComponent, root, 0, bindings[1] as ImageView),
    ClickHandler.ClickHandlerListener
{
    // Starts at -1 with all bits set, but the init block overwrites it with 4 before any bind
    // runs.
    var mDirtyFlags: Long = -1

    // Index 0 of the mapped array is the root and index 1 the image, matching the cast passed to
    // the superclass.
    val _root: FrameLayout = bindings[0] as FrameLayout

    // Built with this binding as its listener, so its clicks come back through onClickAction.
    val callback: View.OnClickListener = ClickHandler(this, 1)

    init {
        imageView.tag = null
        _root.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun onClickAction(viewType: Int, view: View) {
        val adAsset = adAsset
        val menuNavigator = menuNavigator
        // A click before both the asset and the navigator are set does nothing.
        if (menuNavigator != null && adAsset != null) {
            menuNavigator.showError(adAsset.url)
        }
    }

    override fun executeBindings() {
        var url: String? = null
        var gravity = 0
        var backgroundColor = 0
        var image = 0
        var rootClickable = false
        // Reading and clearing under the lock means a setter that runs during binding leaves its
        // bit for the next pass instead of losing it.
        var dirtyFlags = synchronized(this) {
            val current = mDirtyFlags
            mDirtyFlags = 0
            current
        }

        val adAsset = adAsset

        // Mask 5 is asset (1) plus full refresh (4). A navigator-only change (flags 2) skips all
        // view work, since the navigator is read only on click.
        if (dirtyFlags and 5L != 0L) {
            if (adAsset != null) {
                url = adAsset.url
                gravity = adAsset.gravity
                backgroundColor = adAsset.colorId
                image = adAsset.drawableId
            }

            // A null asset or null url leaves the root unclickable. With no asset, image and
            // gravity are 0 and the background is left untouched.
            rootClickable = url != null
        }

        if (dirtyFlags and 5L != 0L) {
            setImageRes(imageView, image)

            imageView.let { view ->
                val layoutParams = view.layoutParams
                if (layoutParams is FrameLayout.LayoutParams) {
                    layoutParams.gravity = gravity
                }
                // Reassigning the params makes the view lay out again with the new gravity.
                view.layoutParams = layoutParams
            }

            // Color id 0 means no color, so the previous background stays in that case.
            backgroundColor.takeIf { it != 0 }?.let {
                _root.setBackgroundColor(getColor(_root.context, it))
            }

            // setOnClickListener makes the view clickable, so isClickable must be set after it for
            // an asset without a url to stay unclickable.
            rootClickable.let {
                _root.setOnClickListener(callback)
                _root.isClickable = it
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping any pending asset or navigator bits; 4 alone still
            // passes the mask 5 test.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false
    }

    override fun setAdAsset(adAsset: AdAsset?) {
        // The asset is stored before its bit is set, so the next executeBindings sees the new
        // value.
        this.adAsset = adAsset
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1.toLong()
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun setMenuNavigator(menuNavigator: MenuNavigator?) {
        this.menuNavigator = menuNavigator
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2.toLong()
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    // Maps two views under the root, which the primary constructor then reads by index.
    constructor(component: BindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 2, null, null)
    )
}
