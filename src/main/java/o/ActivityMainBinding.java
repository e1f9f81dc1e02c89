/*
 * Abstract holder for the views of an activity layout, each exposed as a public final field that a
 * concrete subclass fills once through the protected constructor. Plain widgets sit beside nested
 * bindings for included layouts, so callers reach the views inside an include through that
 * include's own binding object. The set of views covers a progress bar, motion and scroll
 * containers, a toolbar with back and close icons, a title and divider, and a WebView.
 */
package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;
    public final MotionLayout motionLayout;
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageBack;
    public final AppCompatImageView imageClose;
    /**
     * Nested binding for an included layout; its views are reached through this object, not as
     * direct fields here.
     */
    public final FeedEmptyBinding includeSearch;
    public final LinearLayout linearLayout;
    public final LinearLayoutCompat linearLayoutCompat;
    public final ConstraintLayout headerLayout;
    /**
     * The header and footer share the ContentBinding type, so the same included layout serves at
     * both places as two separate instances.
     */
    public final ContentBinding includeHeader;
    public final ContentBinding includeFooter;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    public final View dividerView;
    public final WebView webView;

    protected ActivityMainBinding(Object _bindingComponent, View _root, ProgressBar _progressBar, ConstraintLayout _contentLayout, MotionLayout _motionLayout, FrameLayout _frameLayout, AppCompatImageView _imageBack, AppCompatImageView _imageClose, FeedEmptyBinding _includeSearch, LinearLayout _linearLayout, LinearLayoutCompat _linearLayoutCompat, ConstraintLayout _headerLayout, ContentBinding _includeHeader, ContentBinding _includeFooter, NestedScrollView _scrollView, Toolbar _toolbar, AppCompatTextView _titleText, View _dividerView, WebView _webView) {
        // The third argument is the count of local observable fields; 0 means this binding
        // registers no observable fields of its own to watch.
        super(_bindingComponent, _root, 0);
        this.progressBar = _progressBar;
        this.contentLayout = _contentLayout;
        this.motionLayout = _motionLayout;
        this.frameLayout = _frameLayout;
        this.imageBack = _imageBack;
        this.imageClose = _imageClose;
        this.includeSearch = _includeSearch;
        this.linearLayout = _linearLayout;
        this.linearLayoutCompat = _linearLayoutCompat;
        this.headerLayout = _headerLayout;
        this.includeHeader = _includeHeader;
        this.includeFooter = _includeFooter;
        this.scrollView = _scrollView;
        this.toolbar = _toolbar;
        this.titleText = _titleText;
        this.dividerView = _dividerView;
        this.webView = _webView;
    }
}
