/*
 * A MaterialToolbar that hides the built-in title and adds its own children: a centered title
 * TextView, a centered logo image, an end image and a start MaterialButton. The init block reads
 * TdfToolbar attributes by fixed styleable index, falling back to Widget_Aso_Toolbar, and uses
 * them to configure those children. A title takes priority over the logo. Clicks on the start
 * button and the end image go to nullable lambda properties. The navigation icon is applied only
 * when updateNavigationIcon is called, using the mode read at inflation.
 */
package com.dralavo.tdf.presentation.common.views

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import app.ui.ViewUtils
import app.util.UiUtilsKt
import com.google.android.material.button.MaterialButton
import com.unipublic.vuelta.R
import viewbinding.ViewToolbarStartButtonBinding

class TdfToolbar @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null
) : com.google.android.material.appbar.MaterialToolbar(context, attrs, R.attr.toolbarStyle) {

    companion object {
        // Indexes into R.styleable.TdfToolbar
        private const val styleableAttrsCustomTitle = 8
        private const val styleableAttrsCustomTitleAppearance = 9
        private const val styleableAttrsCustomTitleGravity = 11
        private const val styleableAttrsCustomImageLogo = 6
        private const val styleableAttrsCustomEndImage = 1
        private const val styleableAttrsNavigationMode = 7
        private const val styleableAttrsStartButtomText = 5
        private const val styleableAttrsStartButtomIcon = 4
        private const val styleableAttrsCustomTitleColor = 10
        private const val styleableAttrsStartButtonEnabled = 3
        private const val styleableAttrsShowEndImage = 2
        private const val styleableAttrsEndImageEnabled = 0

        /**
         * Values for the navigationMode attribute. Any value other than UP or CLOSE clears the
         * navigation icon.
         */
        const val NAVIGATION_MODE_NO_ICON = 0
        const val NAVIGATION_MODE_UP = 1
        const val NAVIGATION_MODE_CLOSE = 2
    }

    /**
     * Declared before the init block, so it is already set when init passes it to
     * obtainStyledAttributes. If it were declared after init, it would still be 0 there.
     */
    val defStyleAttr: Int = R.attr.toolbarStyle

    private val titleView: TextView
    private val startImage: ImageView
    /**
     * Exposed as a plain public field so Java callers can reach the end image directly.
     */
    @JvmField val endImage: ForegroundImageView
    private val startButton: MaterialButton

    /**
     * Read at click time, so they can be set after construction. While null, clicks are ignored.
     */
    var onStartItemClickListener: (() -> Unit)? = null
    var onEndItemClickListener: (() -> Unit)? = null

    /**
     * The JvmName avoids a JVM signature clash with the property's generated setter, which takes
     * the same function type.
     */
    @JvmName("setOnStartItemClick")
    fun setOnStartItemClickListener(listener: () -> Unit) { onStartItemClickListener = listener }

    @JvmName("setOnEndItemClick")
    fun setOnEndItemClickListener(listener: () -> Unit) { onEndItemClickListener = listener }

    private var navigationMode: Int = NAVIGATION_MODE_NO_ICON

    init {
        // Calls super directly because this class's setTitle overrides are no-ops. This clears the
        // built-in title.
        super.setTitle("")
        titleView = TextView(context).apply {
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
            isVisible = false
            includeFontPadding = false
        }

        startImage = ImageView(
            context
        ).apply {
            isVisible = false
        }

        startButton =
            ViewToolbarStartButtonBinding.inflate(ViewUtils.inflaterFor(this), this, false).root.apply {
                isVisible = false
                this.setOnClickListener { onStartItemClickListener?.invoke() }
            }

        endImage = ForegroundImageView(context).apply {
            setForegroundResource(R.drawable.ripple_rect_rounded_corners_white)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            val padding = resources.getDimensionPixelSize(R.dimen.margin_normal)
            setPadding(padding, padding, padding, padding)
            setOnClickListener { onEndItemClickListener?.invoke() }
        }

        // Toolbar positions custom children by their LayoutParams gravity. CENTER keeps the title
        // centered on the bar.
        addView(this.titleView, LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        ))
        addView(this.startImage, LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        ))
        addView(this.endImage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,  Gravity.END or Gravity.CENTER_VERTICAL))
        addView(this.startButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,  Gravity.START or Gravity.CENTER_VERTICAL))

        this.context.obtainStyledAttributes(
            attrs,
            R.styleable.TdfToolbar,
            defStyleAttr,
            R.style.Widget_Aso_Toolbar
        ).run {
            // Records the resolved attribute data for view tooling.
            ViewCompat.saveAttributeDataForStyleable(this@TdfToolbar, context, R.styleable.TdfToolbar, attrs, this, defStyleAttr, 0)

            navigationMode = getInt(styleableAttrsNavigationMode, NAVIGATION_MODE_NO_ICON)
            // A blank title counts as absent, which lets the logo be used instead.
            val title = getString(styleableAttrsCustomTitle)?.takeIf { it.isNotBlank() }
            val iconRef = getResourceId(styleableAttrsCustomImageLogo, 0)
            val gravity = getInt(styleableAttrsCustomTitleGravity, Gravity.CENTER)
            val textAppearence = getResourceId(styleableAttrsCustomTitleAppearance, 0)
            val textColor = getColorStateList(styleableAttrsCustomTitleColor)
            val startButtonIconRef = getResourceId(styleableAttrsStartButtomIcon, 0)
            val startButtonText = getString(styleableAttrsStartButtomText)
            val startButtonEnabled = getBoolean(styleableAttrsStartButtonEnabled, false)

            val endImageReference = getResourceId(styleableAttrsCustomEndImage, 0)
            // The end image is visible by default only when one is given. For example, no image
            // reference gives 0, so it is hidden unless showEndImage is true.
            val endImageVisibility = getBoolean(styleableAttrsShowEndImage, endImageReference != 0)
            val endImageEnabled = getBoolean(styleableAttrsEndImageEnabled, true)

            startButton.text = startButtonText

            if (startButtonIconRef == 0) {
                startButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                // In RTL layouts the start side is on the right, so the icon goes into the right
                // drawable slot.
                val isRTL = ViewUtils.isLayoutRtl(startButton)
                val drawable = UiUtilsKt.getTintedDrawable(startButton.context, startButtonIconRef, null)
                if (isRTL) {
                    startButton.setCompoundDrawablesWithIntrinsicBounds(
                        null, // left
                        null, // top
                        drawable,
                        null
                    )
                } else {
                    startButton.setCompoundDrawablesWithIntrinsicBounds(
                        drawable, // left
                        null, // top
                        null,
                        null
                    )
                }

            }
            // Enabling the button also makes it visible, and disabling it hides it.
            setStartButtonState(startButtonEnabled)
            // The resource-only setTextAppearance overload needs API 23. Older versions use the
            // overload that takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                titleView.setTextAppearance(textAppearence)
            } else {
                titleView.setTextAppearance(titleView.context, textAppearence)
            }
            titleView.setTextColor(textColor)
            (titleView.layoutParams as LayoutParams).gravity = gravity
            // When there is neither a title nor a logo, both views stay hidden.
            if (title != null) {
                titleView.isVisible = true
                titleView.text = title
            } else if (iconRef != 0) {
                startImage.isVisible = true
                startImage.setImageResource(iconRef)
            }
            if (endImageReference != 0) {
                setEndImage(endImageReference)
            }

            endImage.isVisible = endImageVisibility
            endImage.isEnabled = endImageEnabled

            // Releases the TypedArray after all values have been read.
            recycle()
        }

    }

    fun setStartButtonState(buttonEnabled: Boolean) {
        startButton.isEnabled = buttonEnabled
        startButton.isVisible = buttonEnabled
        // Sets both content insets to 0, so the start button and title are not pushed in by
        // Toolbar's default insets.
        setContentInsetsAbsolute(0, 0)
    }

    private fun setEndImage(@DrawableRes ref: Int) {
        if (ref == 0) {
            endImage.setImageDrawable(null)
        } else {
            endImage.setImageResource(ref)
        }
    }

    /**
     * Both setTitle overrides ignore their input, so titles set through the standard Toolbar API
     * never appear. Only setToolbarTitle changes the text.
     */
    override fun setTitle(@StringRes title: Int) {}

    override fun setTitle(title: CharSequence?) {}

    fun setToolbarTitle(@StringRes title: Int) {
        // A resource id of 0 sets a null title, but the title view is still made visible.
        if (title == 0) {
            setToolbarTitle(null)
        } else {
            setToolbarTitle(context.getString(title))
        }
    }

    fun setToolbarTitle(title: CharSequence?){
        // Always shows the title view and hides the logo, even for a null or empty title.
        titleView.text = title
        titleView.isVisible = true
        startImage.isVisible = false
    }

    fun updateNavigationIcon() {
        // Not called from init, so the navigation icon stays as inherited until a caller invokes
        // this.
        when (navigationMode) {
            NAVIGATION_MODE_CLOSE -> setNavigationIcon(R.drawable.ic_toolbar_close_button)
            NAVIGATION_MODE_UP -> setNavigationIcon(R.drawable.ic_toolbar_up_button)
            else -> setNavigationIcon(null)
        }
    }
}
