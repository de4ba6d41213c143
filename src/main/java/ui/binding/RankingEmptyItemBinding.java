/*
 * Wraps the ranking empty-state row, whose root view is a single TextView, without data binding.
 * inflate builds that view and exposes it as label with type 0.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.unipublic.vuelta.R;

import java.util.Objects;

public final class RankingEmptyItemBinding {

  public final int type;

  @NonNull
  public final TextView label;


  public RankingEmptyItemBinding(@NonNull TextView textView, int type) {
    this.type = type;
    if (type != 1) {
      this.label = textView;
      return;
    }
    this.label = textView;
  }

  public static RankingEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, so the returned
    // root is always the TextView itself and never the parent.
    View view = inflater.inflate(R.layout.adapter_ranking_empty, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    Objects.requireNonNull(view, "rootView");
    TextView textView = (TextView) view;

    return new RankingEmptyItemBinding(textView, 0);
  }
}
