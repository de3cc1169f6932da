/*
 * Wires AboutActivity's view fields to views in its layout and returns an Unbinder that later
 * clears them. bind looks up each required view by id, casts it to the field's type and assigns
 * it. The returned InnerUnbinder holds the target until unbind nulls those same three fields.
 */
package com.syreren.wordpress.ui.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syreren.wordpress.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field in any lookup or cast error for this id.
    view = finder.findRequiredView(source, R.id.textView21, "field 'appVersion'");
    target.appVersion = finder.castView(view, R.id.textView21, "field 'appVersion'");
    view = finder.findRequiredView(source, R.id.textView23, "field 'moreAbout'");
    target.moreAbout = finder.castView(view, R.id.textView23, "field 'moreAbout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    return unbinder;
  }

  /**
   * A subclass binder can override this hook to return an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AboutActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call nulls target, so a second unbind throws instead of touching the activity
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.appVersion = null;
      target.moreAbout = null;
      target.toolbar = null;
    }
  }
}
