/*
 * Binds the three views CommentsBaseFragment reads to views found by id in the given source, and
 * returns an unbinder that sets those same fields back to null. Binding must happen before the
 * fragment touches its views. Each unbinder can be used once.
 */
package com.syreren.wordpress.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syreren.wordpress.R;

public class CommentsBaseFragment$$ViewBinder<T extends com.syreren.wordpress.ui.fragments.CommentsBaseFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The recycler field is looked up under the newsRecyclerView id, so any layout used with this
    // fragment must carry that id.
    view = finder.findRequiredView(source, R.id.newsRecyclerView, "field 'commentsRecycler'");
    target.commentsRecycler = finder.castView(view, R.id.newsRecyclerView, "field 'commentsRecycler'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.errorTextView, "field 'notificationTv'");
    target.notificationTv = finder.castView(view, R.id.errorTextView, "field 'notificationTv'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return an InnerUnbinder subclass that also clears fields
   * of its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.syreren.wordpress.ui.fragments.CommentsBaseFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each bind allows exactly one
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.commentsRecycler = null;
      target.progress = null;
      target.notificationTv = null;
    }
  }
}
