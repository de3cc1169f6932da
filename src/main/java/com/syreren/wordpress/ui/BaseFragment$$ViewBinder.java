/*
 * Connects a BaseFragment's annotated fields to views in its layout and wires the retry button's
 * click to the fragment's retry method. bind looks up the refresh layout, list and error text as
 * optional views that may come back null, but requires the retry button, and returns an unbinder.
 * That unbinder later nulls the same fields and removes the click listener, and it can be used
 * once per bind.
 */
package com.syreren.wordpress.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syreren.wordpress.R;

/**
 * Binds the views of a BaseFragment and wires the retry button click.
 */

public class BaseFragment$$ViewBinder<T extends BaseFragment> implements ViewBinder<T> {


    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findOptionalView(source, R.id.refreshLayout, null);
        target.swipeRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'swipeRefreshLayout'");
        view = finder.findOptionalView(source, R.id.newsRecyclerView, null);
        target.recyclerView = finder.castView(view, R.id.newsRecyclerView, "field 'recyclerView'");

        view = finder.findOptionalView(source, R.id.errorTextView, null);
        target.errorTextView = finder.castView(view, R.id.errorTextView, "field 'errorTextView'");

        // Unlike the optional lookups above, this lookup fails when the layout has no retryButton.
        view = finder.findRequiredView(source, R.id.retryButton, "method 'retry'");
        target.retryButton = finder.castView(view, R.id.retryButton, "field 'retryButton'");
        // The unbinder keeps its own reference to the view, so it can remove the listener without
        // reading the target's field.
        unbinder.retryButtonView2131558622 = view;
        // The debouncing listener collapses rapid repeated clicks, so a double tap does not run
        // retry twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.retry();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends BaseFragment> implements Unbinder {
        private T target;

        View retryButtonView2131558622;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // The target is nulled after the first unbind, so a second call stops here with an
            // exception.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.swipeRefreshLayout = null;
            target.recyclerView = null;
            target.errorTextView = null;
            retryButtonView2131558622.setOnClickListener(null);
            target.retryButton = null;
        }
    }
}
