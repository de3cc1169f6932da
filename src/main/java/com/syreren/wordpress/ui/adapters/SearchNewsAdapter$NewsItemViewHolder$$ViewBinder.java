/*
 * Binds the five view fields of a search-result row holder to views looked up by id in the given
 * source, and returns an unbinder that later clears those same fields. bind finds each view as
 * required, casts it to the field's type and stores it on the target. createUnbinder is the
 * overridable hook that supplies the unbinder, which keeps the target only until its single unbind
 * call.
 */
package com.syreren.wordpress.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syreren.wordpress.R;

public class SearchNewsAdapter$NewsItemViewHolder$$ViewBinder<T extends SearchNewsAdapter.NewsItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.newsImage, "field 'newsImage'");
    target.newsImage = finder.castView(view, R.id.newsImage, "field 'newsImage'");
    view = finder.findRequiredView(source, R.id.newscCategory, "field 'newsCategory'");
    target.newsCategory = finder.castView(view, R.id.newscCategory, "field 'newsCategory'");
    view = finder.findRequiredView(source, R.id.tvNewsTitle, "field 'newsTitle'");
    target.newsTitle = finder.castView(view, R.id.tvNewsTitle, "field 'newsTitle'");
    // The newsTime field is bound to the textView18 id, and newsCategory above to newscCategory;
    // the description string names the field in the finder's error text if a lookup or cast fails.
    view = finder.findRequiredView(source, R.id.textView18, "field 'newsTime'");
    target.newsTime = finder.castView(view, R.id.textView18, "field 'newsTime'");
    view = finder.findRequiredView(source, R.id.newsLayout, "field 'newsLayout'");
    target.newsLayout = finder.castView(view, R.id.newsLayout, "field 'newsLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SearchNewsAdapter.NewsItemViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call sets target to null, so a second unbind throws instead of clearing fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set, so the holder no longer holds its row's views.
     */
    protected void unbind(T target) {
      target.newsImage = null;
      target.newsCategory = null;
      target.newsTitle = null;
      target.newsTime = null;
      target.newsLayout = null;
    }
  }
}
