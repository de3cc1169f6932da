/*
 * Binds CommentsActivity's six view fields and its comment-button click handler, and returns an
 * Unbinder that undoes both. bind assigns each field from its layout id. The button3 view is also
 * kept in the unbinder, so unbind can detach the listener that bind installs. Calling unbind once
 * nulls every field and drops the target; a second call throws IllegalStateException.
 */
package com.syreren.wordpress.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syreren.wordpress.R;
import com.google.android.gms.ads.AdView;

public class CommentsActivity$$ViewBinder<T extends CommentsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.newsRecyclerView, "field 'commentsRecycler'");
    target.commentsRecycler = finder.castView(view, R.id.newsRecyclerView, "field 'commentsRecycler'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.errorTextView, "field 'notificationTv'");
    target.notificationTv = finder.castView(view, R.id.errorTextView, "field 'notificationTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The description names both the field and the method because this one view serves both, so a
    // missing id reports both.
    view = finder.findRequiredView(source, R.id.button3, "field 'webComment' and method 'comment'");
    target.webComment = finder.castView(view, R.id.button3, "field 'webComment'");
    // Kept here so unbind can reach the same view after target.webComment has been nulled.
    unbinder.webCommentView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the first, so a quick double tap calls comment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
    view = finder.findRequiredView(source, R.id.adView2, "field 'adView2'");
    target.adView2 = finder.castView(view, R.id.adView2, "field 'adView2'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommentsActivity> implements Unbinder {
    private T target;

    View webCommentView;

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
      target.commentsRecycler = null;
      target.progress = null;
      target.notificationTv = null;
      target.toolbar = null;
      // The anonymous listener captures target, so removing it stops the view from calling back
      // into an activity that has been unbound.
      webCommentView.setOnClickListener(null);
      target.webComment = null;
      target.adView2 = null;
    }
  }
}
