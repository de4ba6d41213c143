package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.VideoTile;

import com.dralavo.tdf.presentation.common.views.ForegroundImageView;

/** Базовый класс привязки элемента с изображением */
public abstract class ImageItemBinding extends ViewDataBinding {

    /** Постоянное нулевое значение */
    public static final int DEFAULT_ID = 0;
    /** Поле под изображение */
    public final ForegroundImageView imageView;
    /** модель элемента */
    public VideoTile item;

    /** конструктор базового класса привязки элемента с изображением */
    public ImageItemBinding(Object objectBinding, View rootView, int indexColumn,
        ForegroundImageView imgSrc
    ) {
        // indexColumn goes to ViewDataBinding as its count of local observable fields; imageView
        // is final, and item starts as null.
        super(objectBinding, rootView, indexColumn);
        this.imageView =imgSrc;
    }

    /** установка новой модели элемента */
    public abstract void setItem(VideoTile item);
}
