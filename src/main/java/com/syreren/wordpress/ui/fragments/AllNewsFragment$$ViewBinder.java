/*
 * Binds AllNewsFragment's refresh layout, list, error text and retry button by id, and routes
 * clicks on the retry button to the fragment's retry method. The returned unbinder keeps the
 * button view so that unbind can detach the click listener as well as null the four fields. Like
 * the other unbinders, it can clear the bindings only once.
 */
package com.syreren.wordpress.ui.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syreren.wordpress.R;

public class AllNewsFragment$$ViewBinder<T extends AllNewsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.newsRecyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.newsRecyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.errorTextView, "field 'errorTextView'");
    target.errorTextView = finder.castView(view, R.id.errorTextView, "field 'errorTextView'");
    view = finder.findRequiredView(source, R.id.retryButton, "field 'retryButton' and method 'retry'");
    target.retryButton = finder.castView(view, R.id.retryButton, "field 'retryButton'");
    // Kept on the unbinder because unbind nulls target.retryButton, yet it still has to reach this
    // view to remove the listener.
    unbinder.retryButtonView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap does not start two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.retry();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AllNewsFragment> implements Unbinder {
    private T target;

    View retryButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.swipeRefreshLayout = null;
      target.recyclerView = null;
      target.errorTextView = null;
      // Removing the listener drops its reference to target, so the button no longer keeps the
      // fragment reachable.
      retryButtonView.setOnClickListener(null);
      target.retryButton = null;
    }
  }
}
