package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Базовый класс привязки информационной плашки */
public abstract class ItemInfoBinding extends ViewDataBinding {

    /** поле под иконку */
    public final ImageView iconView;
    /** текстовое поле */
    public final TextView timeView;
    /** текстовое поле */
    public final TextView distanceView;
    /** позиция элемента */
    public int position;
    /** подзаголовок */
    public String subtitle;
    /** заголовок */
    public String title;
    /** признак избранного элемента */
    public boolean favorite;

    /** Конструктор базового класса привязки информационной плашки */
    public ItemInfoBinding(Object bindingComponent, View root, int i,
            View view, ImageView imageView, TextView time, TextView distance
    ) {
        // bindingComponent, root and i are passed to ViewDataBinding unchanged; i is its count of
        // local observable fields.
        super(bindingComponent, root, i);
        // The other four fields have no initializer and hold Java defaults until written: 0, null,
        // null and false.
        this.iconView = imageView;
        this.timeView = time;
        this.distanceView = distance;
    }

    /** функция, позволяющая задать состояние избранности */
    public abstract void setFavorite(boolean favorite);
    /** задание позиции элемента */
    public abstract void setPosition(int position);
    /** задание подзаголовка */
    public abstract void setSubtitle(String subtitle);
    /** задание заголовка */
    public abstract void setTitle(String title);
}
