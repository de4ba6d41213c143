package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ranking.ui2.UiRankingTeamEntry;

/** Базовый класс привязки строки гонщика */
public abstract class RiderItemBinding extends ViewDataBinding {

    /** постоянное нулевое значение */
    public static final int DEFAULT_ID = 0;

    /** текстовое поле */
    public final TextView nameView;
    /** текстовое поле */
    public final TextView teamView;
    /** текстовое поле */
    public final TextView numberView;
    /** текстовое поле */
    public final TextView countryView;
    /** поле под изображение */
    public final ImageView flagView;
    /** поле под изображение */
    public final ImageView photoView;
    /** модель строки гонщика */
    public UiRankingTeamEntry rider;

    /** Конструктор базового класса привязки
     * @param bindingComponent компонент привязки данных
     * @param root корневое представление, возвращаемое функцией `getRoot()`
     * @param flag количество локальных наблюдаемых полей */
    public RiderItemBinding(Object bindingComponent, View root, int flag,
            TextView nameSource, TextView teamSrc,
            ImageView photSrc, ImageView flagSrc,
            TextView numberSrc, TextView countSrc
    ) {
        // flag goes to ViewDataBinding as its count of local observable fields; the subclasses
        // here pass 0.
        super(bindingComponent, root, flag);
        this.nameView = nameSource;
        this.teamView = teamSrc;
        // Views bind by position: the photo source comes before the flag source and the number
        // before the country, unlike the field order above.
        this.photoView = photSrc;
        this.flagView = flagSrc;
        this.numberView = numberSrc;
        this.countryView = countSrc;
    }

    /** установка новой модели гонщика */
    public abstract void setRider(app.ranking.ui2.UiRankingTeamEntry rider);
}
