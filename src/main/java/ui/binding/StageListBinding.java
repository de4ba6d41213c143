package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Класс, определяющий связь между моделью и разметкой для отображения списка элементов */
public abstract class StageListBinding extends ViewDataBinding {

    /** Список элементов */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /** Постоянное нулевое значение */
    public static final int DEFAULT_ID = 0;

    /** Конструктор базового класса привязки списка */
    public StageListBinding(Object bindingComponent, View root, int i, androidx.recyclerview.widget.RecyclerView view0) {
        // i goes to ViewDataBinding as its count of local observable fields; the RecyclerView
        // reference is final.
        super(bindingComponent, root, i);
        this.recyclerView = view0;
    }
}
