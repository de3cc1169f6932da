/*
 * Binds the first news row's holder to three views of its layout: the image, the title, and the
 * view with id tvNewsTimeLapse stored as newsCategory. Each lookup is required, so the layout must
 * hold all three ids with matching widget types. The returned Unbinder clears the same three
 * fields once and rejects any later call.
 */
package com.syreren.wordpress.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syreren.wordpress.R;

public class NewsAdapter$FirstItemViewHolder$$ViewBinder<T extends NewsAdapter.FirstItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.newsImage, "field 'newsImage'");
    target.newsImage = (ImageView) finder.castView(view, R.id.newsImage, "field 'newsImage'");
    view = finder.findRequiredView(source, R.id.tvNewsTitle, "field 'newsTitle'");
    target.newsTitle = (TextView) finder.castView(view, R.id.tvNewsTitle, "field 'newsTitle'");
    // The field named newsCategory is filled from tvNewsTimeLapse, not from a category id, so
    // writes to newsCategory on this holder change that view.
    view = finder.findRequiredView(source, R.id.tvNewsTimeLapse, "field 'newsCategory'");
    target.newsCategory = (TextView) finder.castView(view, R.id.tvNewsTimeLapse, "field 'newsCategory'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewsAdapter.FirstItemViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.newsImage = null;
      target.newsTitle = null;
      target.newsCategory = null;
    }
  }
}
