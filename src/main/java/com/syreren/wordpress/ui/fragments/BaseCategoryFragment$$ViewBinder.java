/*
 * Binds a category fragment's refresh layout, list and error text by id. Each view is looked up as
 * optional, so a layout without one of them leaves that field null instead of failing the bind.
 * The unbinder nulls the same three fields once and throws on a second unbind.
 */
package com.syreren.wordpress.ui.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syreren.wordpress.R;

public class BaseCategoryFragment$$ViewBinder<T extends BaseCategoryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description is null because a missing view is not reported here.
    view = finder.findOptionalView(source, R.id.refreshLayout, null);
    target.swipeRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findOptionalView(source, R.id.newsRecyclerView, null);
    target.recyclerView = finder.castView(view, R.id.newsRecyclerView, "field 'recyclerView'");
    view = finder.findOptionalView(source, R.id.errorTextView, null);
    target.errorTextView = finder.castView(view, R.id.errorTextView, "field 'errorTextView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BaseCategoryFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the three fields that bind assigned.
     */
    protected void unbind(T target) {
      target.swipeRefreshLayout = null;
      target.recyclerView = null;
      target.errorTextView = null;
    }
  }
}
