/*
 * Binds one ranking entry (UiRankingTeamEntry) to a row of four text views and two image views.
 * The public constructor collects the views, clears their lookup tags, registers the binding on
 * the root and schedules a first bind. setRider stores the model and sets a dirty bit.
 * executeBindings later takes and clears the bits under the lock and copies the entry's fields
 * into the views. dirtyFlags is the only shared state, and every access to it synchronizes on the
 * binding.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.image.HttpKt;
import app.ranking.ui2.UiRankingTeamEntry;

import com.unipublic.vuelta.R;

/** Привязка разметки строки гонщика */
public class RiderDetailBinding extends RiderItemBinding {

    /** Флаги изменений, ожидающих привязки */
    public long dirtyFlags = -1L;

    /** Конструктор привязки строки гонщика к корневому представлению разметки */
    public RiderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-slot array from the layout. Slot 0 holds the root
        // ConstraintLayout, and slots 1 to 6 are handed to the base constructor in the order it
        // expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    /** Конструктор, получающий найденные в разметке представления */
    private RiderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (TextView) bindings[1],
            (TextView) bindings[6],
            (ImageView) bindings[3],
            (ImageView) bindings[2],
            (TextView) bindings[4],
            (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.nameView.setTag(null);
        this.teamView.setTag(null);
        this.photoView.setTag(null);
        this.flagView.setTag(null);
        this.numberView.setTag(null);
        this.countryView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be retrieved later from
        // the view alone.
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already run by this point, so the starting value -1 is
        // replaced by bit 2 and a first bind is scheduled.
        invalidateAll();
    }

    /** перенос данных гонщика в представления */
    @Override
    public void executeBindings()
    {
        // The flags are read and reset in one synchronized step. A setRider call that arrives
        // during binding sets a fresh bit, which the next pass picks up.
        long dirtyFlags = 0L;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String riderJerseyImage = null;
        String riderFlagImage = null;
        String riderTime = null;
        String riderName = null;
        String riderShortName = null;
        String riderRank = null;
        // Both bit 1 (new rider) and bit 2 (invalidateAll) fall under mask 3. With a null rider
        // every value stays null, so the views are emptied.
        if ((dirtyFlags & 3L) != 0L) {
            UiRankingTeamEntry rider = this.rider;
            if (rider != null)
            {
                riderJerseyImage = rider.jerseyImage; 
                riderName = rider.name; 
                riderShortName = rider.shortName; 
                riderTime = rider.time;
                riderRank = rider.rank; 
                riderFlagImage = rider.flagImage; 
            }
        }
        if ((dirtyFlags & 3L) != 0L)
        {
            // The text views receive rank, time, name and short name in that order. The photo view
            // gets the flag image and the flag view gets the jersey image.
            TextViewBindingAdapter.setText(this.nameView, riderRank);
            TextViewBindingAdapter.setText(this.teamView, riderTime);
            HttpKt.loadImage(this.photoView, riderFlagImage, null, false, false, false);
            HttpKt.loadImage(this.flagView, riderJerseyImage, null, false, false, false);
            TextViewBindingAdapter.setText(this.numberView, riderName);
            TextViewBindingAdapter.setText(this.countryView, riderShortName);
        }
    }
    /** установка новой модели гонщика и запрос повторной привязки */
    @Override
    public void setRider(app.ranking.ui2.UiRankingTeamEntry rider)
    {
        this.rider = rider;
        synchronized(this)
        {
            // OR keeps any bit already pending, such as bit 2 from invalidateAll, until
            // executeBindings consumes it.
            this.dirtyFlags |= 1L;
        }
        // Listeners are notified with property id 12, and then the rebind is scheduled.
        super.notifyPropertyChanged(12);
        super.requestRebind();
    }

    /** проверка, остались ли изменения, ещё не перенесённые в представления */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1.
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
            // This is an assignment, not an OR, so it replaces pending bits with 2, which still
            // passes mask 3.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    /** наблюдаемых полей нет, изменения не обрабатываются */
    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // The constructor registers no observable fields (count 0), so there is never a field
        // change to handle.
        return false;
    }
}
