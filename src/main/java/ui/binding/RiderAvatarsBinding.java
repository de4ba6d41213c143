/*
 * Base for a binding over a motion layout root, a title, two avatar images and a third text view.
 * It takes a list of rider ids through setRiderIds, which a subclass implements. The static
 * inflate method inflates the splash screen layout with the default binding component and returns
 * the binding that layout produces.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class RiderAvatarsBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public List<Integer> mRiderIds;
    public final MotionLayout motionRoot;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView firstAvatar;;
    @NonNull
    public final ImageView secondAvatar;;
    @NonNull
    public final TextView thirdView;

    /**
     * Stores five of the eight views: the motion root, the title, the two avatars and
     * third_rider1. The avatar rings and third_rider go to no field.
     */
    public RiderAvatarsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull MotionLayout root1
        , @NonNull ImageView avatar_ring_1
        , @NonNull TextView title
        , @NonNull ImageView avatar_ring_2
        , @NonNull ImageView avatar_1
        , @NonNull ImageView avatar_2
        , @NonNull TextView third_rider
        , @NonNull TextView third_rider1
        ) {
        super(bindingComponent, root, localFieldCount);
        this.motionRoot = root1;
        this.titleView = title;
        this.firstAvatar = avatar_1;
        this.secondAvatar = avatar_2;
        this.thirdView = third_rider1;
    }

    public abstract void setRiderIds(@Nullable List<Integer> RiderIds);

    public static RiderAvatarsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding that inflateInternal returns is cast to this type at the return, so the
        // layout's binding class must be a RiderAvatarsBinding.
        return ViewDataBinding.inflateInternal(inflater, com.unipublic.vuelta.R.layout.fragment_splash_screen, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
