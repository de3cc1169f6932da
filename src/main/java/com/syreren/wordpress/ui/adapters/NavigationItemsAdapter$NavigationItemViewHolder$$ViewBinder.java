/*
 * Finds the drawer row's TextView in the source and stores it in the holder's navDrawerItem field,
 * then returns an Unbinder that later clears that field. The view with id drawerItem must exist
 * and be castable, or bind fails instead of leaving the field null.
 */
package com.syreren.wordpress.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syreren.wordpress.R;

public class NavigationItemsAdapter$NavigationItemViewHolder$$ViewBinder<T extends NavigationItemsAdapter.NavigationItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.drawerItem, "field 'navDrawerItem'");
    // Assigns the holder's field directly, so navDrawerItem must not be private.
    target.navDrawerItem = finder.castView(view, R.id.drawerItem, "field 'navDrawerItem'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NavigationItemsAdapter.NavigationItemViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Unbinding works once: the target is nulled after its field is cleared, so a second call
      // throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.navDrawerItem = null;
    }
  }
}
