/*
 * Binds the ad row's holder: it finds the view with id adView in the source, casts it to AdView
 * and stores it in adView. It returns an Unbinder that nulls that field. A missing or wrongly
 * typed view makes bind fail instead of leaving the field null.
 */
package com.syreren.wordpress.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syreren.wordpress.R;
import com.google.android.gms.ads.AdView;

public class NewsAdapter$AdItemViewHolder$$ViewBinder<T extends NewsAdapter.AdItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = (AdView) finder.castView(view, R.id.adView, "field 'adView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewsAdapter.AdItemViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The target is dropped after the first unbind, so a second call throws instead of clearing
      // the field again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.adView = null;
    }
  }
}
