/*
 * Assigns NewsCategoryActivity's toolbar, refresh layout, list and message view from their layout
 * ids. It returns an Unbinder that nulls the same four fields. The unbinder keeps the target only
 * until the first unbind; a further unbind throws IllegalStateException.
 */
package com.syreren.wordpress.ui.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syreren.wordpress.R;

public class NewsCategoryActivity$$ViewBinder<T extends NewsCategoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup names its field, so a missing id or a view of the wrong type is reported against
    // that field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.newsRecyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.newsRecyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.errorTextView, "field 'errorTextView'");
    target.errorTextView = finder.castView(view, R.id.errorTextView, "field 'errorTextView'");
    return unbinder;
  }

  /**
   * A subclass binder can override this hook to return an unbinder that also clears its own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewsCategoryActivity> implements Unbinder {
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
     * Only fields are cleared here; bind set no listeners, so there is nothing else to detach.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.swipeRefreshLayout = null;
      target.recyclerView = null;
      target.errorTextView = null;
    }
  }
}
