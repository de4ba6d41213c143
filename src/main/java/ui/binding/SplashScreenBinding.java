/*
 * Shows up to two rider avatars on a splash screen from a list of integers that are used as image
 * resource ids. setRiderIds stores the list and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings takes the bits under the lock, reads the first and second list entries and
 * passes them to the avatar image views. The second avatar and a third view are shown only when
 * the list has more than one element. Views listed in idToIndex are located by id only and receive
 * no data.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.image.HttpKt;

import com.unipublic.vuelta.R;

import java.util.List;

/** Привязка разметки сплэш-экрана */
public class SplashScreenBinding extends RiderAvatarsBinding {

    /** Индексы представлений с идентификаторами, которые не участвуют в привязке данных */
    public static final SparseIntArray idToIndex;
    static {
        // Maps view ids to their slots in the bindings array, so mapBindings can place views that
        // have an id but no binding tag.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.splash_background, 4);
        idToIndex.put(R.id.splash_race_logo, 5);
        idToIndex.put(R.id.splash_race_dates, 6);
        idToIndex.put(R.id.splash_sponsor_prefix, 7);
    }

    /** Флаги изменений, ожидающих привязки */
    public long dirtyFlags = -1L;

    /** Конструктор привязки сплэш-экрана
     * @param bindingComponent компонент привязки данных
     * @param root корневое представление разметки */
    public SplashScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The array has eight slots. Slots 0 to 3 are the bound views, and slots 4 to 7 are filled
        // through idToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idToIndex));
    }

    /** Конструктор, получающий найденные в разметке представления */
    private SplashScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the root MotionLayout from slot 0, then the other slots in
        // its parameter order.
        super(bindingComponent, root, 0,
            (MotionLayout) bindings[0],
            (ImageView) bindings[4],
            (TextView) bindings[6],
            (ImageView) bindings[5],
            (ImageView) bindings[1],
            (ImageView) bindings[3],
            (TextView) bindings[7],
            (TextView) bindings[2]);
        this.motionRoot.setTag(null);
        this.firstAvatar.setTag(null);
        this.secondAvatar.setTag(null);
        this.thirdView.setTag(null);
        // Registers the binding on the root view; invalidateAll then replaces the initial -1 with
        // bit 2.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** Загрузка аватарок гонщиков из списка идентификаторов ресурсов */
    @Override
    public void executeBindings()
    {
        // The flags are copied and cleared under the lock, so a setRiderIds call made during this
        // pass is kept for the next one.
        long dirtyFlags = 0L;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The list is read once into a local, so later changes to the field wait for the next
        // pass.
        List<Integer> riderIds = this.mRiderIds;
        Integer secondRiderId = null;
        int secondAvatarRes = 0;
        long riderIdsChanged = dirtyFlags & 3L;
        int firstAvatarRes;
        boolean hasSecondRider;
        if (riderIdsChanged != 0L) {
            Integer firstRiderId;
            int riderIdsSize;
            // A null or empty list gives a first id of null and a size of 0, so firstAvatarRes
            // becomes 0.
            if (riderIds != null && !riderIds.isEmpty()) {
                firstRiderId = riderIds.get(0);
                riderIdsSize = riderIds.size();
            } else {
                firstRiderId = null;
                riderIdsSize = 0;
            }
            firstAvatarRes = firstRiderId == null ? 0 : firstRiderId.intValue();
            // Example: for a list of three ids, size 3 gives hasSecondRider true and bit 8. For a
            // list of one id, bit 4 is set and the second id stays null.
            hasSecondRider = riderIdsSize > 1;
            if (riderIdsChanged != 0L)
            {
                if (hasSecondRider) {
                    // Bits 8 and 4 exist only in this local copy. Bit 8 is what allows element 1
                    // to be read below.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            firstAvatarRes = 0;
            hasSecondRider = false;
        }
        // get(1) is reached only with bit 8, which requires a size above 1, so the index is always
        // present.
        if ((dirtyFlags & 8L) != 0L && riderIds != null) {
            secondRiderId = riderIds.get(1);
        }
        long riderIdsChangedAfter = dirtyFlags & 3L;
        if (riderIdsChangedAfter != 0L) {
            // When hasSecondRider is false the result is 0, and the still-null secondRiderId is
            // never unboxed.
            Integer secondAvatarValue = hasSecondRider ? secondRiderId.intValue() : 0;
            if (secondAvatarValue != null) {
                secondAvatarRes = secondAvatarValue;
            }
        }
        if (riderIdsChangedAfter != 0L)
        {
            // Resource 0 is passed for any avatar that has no id.
            HttpKt.setImageRes(this.firstAvatar, firstAvatarRes);
            // The second avatar and the third view share one visibility, taken from
            // hasSecondRider.
            HttpKt.setVisible(this.secondAvatar, hasSecondRider);
            HttpKt.setImageRes(this.secondAvatar, secondAvatarRes);
            HttpKt.setVisible(this.thirdView, hasSecondRider);
        }
    }

    /** обновление списка идентификаторов гонщиков для отображения их аватарок на заставке */
    @Override
    public void setRiderIds(List<Integer> riderIds)
    {
        this.mRiderIds = riderIds;
        synchronized(this)
        {
            // OR keeps bit 2 if invalidateAll is still pending.
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners with property id 10 before scheduling the rebind.
        super.notifyPropertyChanged(10);
        super.requestRebind();
    }

    /** проверка, остались ли изменения, ещё не перенесённые в представления */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a bind is pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    /** пометка всех привязок как изменённых и запрос повторной привязки */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces pending bits with 2, which falls under mask 3 and forces every
            // view to be rewritten.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    /** наблюдаемых полей нет, изменения не обрабатываются */
    @Override
    public boolean onFieldChange(int i, Object obj, int fieldChangeId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }
}
