/*
 * Fills each view field of a NewsDetailActivity target by looking up an id in the source through
 * the Finder, casting the result to that field's type and storing it. bind returns an Unbinder
 * tied to the same target, and that Unbinder later sets those eighteen fields back to null. Each
 * lookup carries a description naming the target field, so a missing view or a failed cast can
 * report which field it was meant for.
 */
package com.syreren.wordpress.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syreren.wordpress.R;
import com.google.android.gms.ads.AdView;

public class NewsDetailActivity$$ViewBinder<T extends NewsDetailActivity> implements ViewBinder<T> {
    /**
     * An unbinder is created before any lookup, and every view is then bound by the same two
     * steps: a required lookup, then a cast. castView infers its return type from the field being
     * assigned, so a layout view whose class differs from the field's declared type fails at the
     * cast, not later in the activity.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The shared view variable is overwritten for each field. The id passed to castView must
        // match the one passed to findRequiredView just above it, or a cast failure would report
        // the wrong id.
        view = finder.findRequiredView(source, R.id.tvNewsCategory, "field 'newsCategory'");
        target.newsCategory = finder.castView(view, R.id.tvNewsCategory, "field 'newsCategory'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // Field names do not follow the ids here: textView3 fills newsTitle, and imageView2,
        // textView4, textView5 and imageView3 are similar. Renaming one of these layout ids means
        // changing both the @BindView annotation in the activity and both lines of the pair in
        // this binder.
        view = finder.findRequiredView(source, R.id.textView3, "field 'newsTitle'");
        target.newsTitle = finder.castView(view, R.id.textView3, "field 'newsTitle'");
        view = finder.findRequiredView(source, R.id.tvNewsAuthor, "field 'newsAuthor'");
        target.newsAuthor = finder.castView(view, R.id.tvNewsAuthor, "field 'newsAuthor'");
        view = finder.findRequiredView(source, R.id.tvNewsTime, "field 'newsTime'");
        target.newsTime = finder.castView(view, R.id.tvNewsTime, "field 'newsTime'");
        view = finder.findRequiredView(source, R.id.imageView2, "field 'featureImage'");
        target.featureImage = finder.castView(view, R.id.imageView2, "field 'featureImage'");
        view = finder.findRequiredView(source, R.id.tvNewsImageCaption, "field 'newsImageCaption'");
        target.newsImageCaption = finder.castView(view, R.id.tvNewsImageCaption, "field 'newsImageCaption'");
        view = finder.findRequiredView(source, R.id.tvNewsContent, "field 'newsContent'");
        target.newsContent = finder.castView(view, R.id.tvNewsContent, "field 'newsContent'");
        view = finder.findRequiredView(source, R.id.nextNewsLayout, "field 'nextNewsLayout'");
        target.nextNewsLayout = finder.castView(view, R.id.nextNewsLayout, "field 'nextNewsLayout'");
        view = finder.findRequiredView(source, R.id.textView4, "field 'nextNewsTitle'");
        target.nextNewsTitle = finder.castView(view, R.id.textView4, "field 'nextNewsTitle'");
        view = finder.findRequiredView(source, R.id.textView5, "field 'nextNewsContent'");
        target.nextNewsContent = finder.castView(view, R.id.textView5, "field 'nextNewsContent'");
        view = finder.findRequiredView(source, R.id.imageView3, "field 'nextNewsImage'");
        target.nextNewsImage = finder.castView(view, R.id.imageView3, "field 'nextNewsImage'");
        view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
        target.adView = finder.castView(view, R.id.adView, "field 'adView'");
        view = finder.findRequiredView(source, R.id.newsRecyclerView, "field 'commentRecycler'");
        target.commentRecycler = finder.castView(view, R.id.newsRecyclerView, "field 'commentRecycler'");
        view = finder.findRequiredView(source, R.id.commentsCount, "field 'commentsCountText'");
        target.commentsCountText = finder.castView(view, R.id.commentsCount, "field 'commentsCountText'");
        view = finder.findRequiredView(source, R.id.sendCommentLayout, "field 'sendCommentLayout'");
        target.sendCommentLayout = finder.castView(view, R.id.sendCommentLayout, "field 'sendCommentLayout'");
        view = finder.findRequiredView(source, R.id.commentsCountLayout, "field 'commentsCountLayout'");
        target.commentsCountLayout = finder.castView(view, R.id.commentsCountLayout, "field 'commentsCountLayout'");
        view = finder.findRequiredView(source, R.id.adView2, "field 'adView2'");
        target.adView2 = finder.castView(view, R.id.adView2, "field 'adView2'");
        return unbinder;
    }

    /**
     * A subclass can override this to return an InnerUnbinder subclass whose unbind(T) also clears
     * its own fields, while bind still performs the lookups above.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target between bind and unbind. The reference is the only state it keeps, and the
     * null check in unbind() reads it.
     */
    protected static class InnerUnbinder<T extends NewsDetailActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * A second call finds target already null and throws. Setting target to null after
         * clearing the fields also stops this unbinder from holding on to the activity.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears the same fields that bind assigns, in the same order. A subclass that overrides
         * this should still clear these fields, which in practice means calling it.
         */
        protected void unbind(T target) {
            target.newsCategory = null;
            target.toolbar = null;
            target.newsTitle = null;
            target.newsAuthor = null;
            target.newsTime = null;
            target.featureImage = null;
            target.newsImageCaption = null;
            target.newsContent = null;
            target.nextNewsLayout = null;
            target.nextNewsTitle = null;
            target.nextNewsContent = null;
            target.nextNewsImage = null;
            target.adView = null;
            target.commentRecycler = null;
            target.commentsCountText = null;
            target.sendCommentLayout = null;
            target.commentsCountLayout = null;
            target.adView2 = null;
        }
    }
}
