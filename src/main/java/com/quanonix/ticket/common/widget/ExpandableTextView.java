/*
 * A vertical LinearLayout that inflates a content text view and a toggle label, shows the text
 * capped at a line limit, and animates its own height between a collapsed height and the full text
 * height when either child is clicked. setText or bindState marks the view for remeasuring. The
 * next onMeasure measures the text uncapped, and only if it has more lines than the limit does it
 * record the full text height, apply the cap while collapsed, show the toggle and record the
 * collapsed height. onClick flips the collapsed flag, stores it under the list position in the
 * SparseBooleanArray given to bindState, and starts an ExpandAnimation whose end height comes from
 * those measured values.
 */
package com.quanonix.ticket.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.common.R;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final String TAG = ExpandableTextView.class.getSimpleName();

    /**
     * Line limit used when the maxCollapsedLines attribute is absent; text with at most this many
     * lines gets no toggle.
     */
    private static final int DEFAULT_MAX_COLLAPSED_LINES = 3;
    private static final int DEFAULT_ANIM_DURATION = 200;
    private final static float DEFAULT_ALPHA_START = 0.7f;

    private float alphaStart;
    private int maxCollapsedLines;
    private int animDuration;
    private String expandText;
    private String unexpandText;

    protected TextView contentView;
    protected TextView toggleView;
    OnExpandStateChangeListener listener;
    private int position;
    /**
     * Height of the content's full text layout plus its compound padding, taken by getTextHeight
     * during the uncapped measure pass and updated only when the text exceeds the line limit.
     */
    private int fullTextHeight;
    /**
     * Measured height of the whole layout with the text capped and the toggle shown; the collapse
     * animation shrinks to this.
     */
    private int collapsedHeight;
    int extraHeight;
    /**
     * Shared with the caller through bindState and keyed by list position, so a recycled view gets
     * back the state of the item it shows.
     */
    private SparseBooleanArray collapsedStates;

    /**
     * Set by setText so that only the first measure after a text change runs the two-pass measure;
     * later measures go straight to the superclass.
     */
    private boolean needsMeasure;

    /**
     * Set in onClick and read by onInterceptTouchEvent.
     */
    boolean animating;
    boolean collapsed = true;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    @TargetApi(11)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @Override
    public void setOrientation(int orientation) {
        // init calls this with VERTICAL; any attempt to switch to horizontal throws.
        if (HORIZONTAL == orientation) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    @Override
    public void onClick(View view) {
        // The toggle is visible only for text over the line limit, so clicks on short text change
        // nothing.
        if (toggleView.getVisibility() != View.VISIBLE) {
            return;
        }

        collapsed = !collapsed;
        toggleView.setText(collapsed ? expandText:unexpandText);

        if (collapsedStates != null) {
            collapsedStates.put(position, collapsed);
        }

        animating = true;

        Animation expandAnimation;
        if (collapsed) {
            expandAnimation = new ExpandAnimation(this, getHeight(), collapsedHeight);
        } else {
            // Expanding adds the hidden part of the text to the current height: with the layout at
            // 300, the content view at 120 and a full text height of 400, the target is 300 + 400
            // - 120 = 580.
            expandAnimation = new ExpandAnimation(this, getHeight(), getHeight() + fullTextHeight - contentView.getHeight());
        }
        expandAnimation.setFillAfter(true);
        expandAnimation.setAnimationListener(new ExpandAnimationListener(this));
        // Stops a running animation so a quick second click starts from the current height instead
        // of competing with the first.
        clearAnimation();
        startAnimation(expandAnimation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While animating is true every touch is taken by this layout, so its children receive no
        // clicks during the height change.
        return animating;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (!needsMeasure || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        needsMeasure = false;

        // Measure the full text first to find out whether it needs collapsing
        toggleView.setVisibility(GONE);
        // The cap is lifted first so getLineCount reports every line of the text.
        contentView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Text that fits keeps the toggle gone and the text uncapped, and the first measure result
        // stands.
        if (contentView.getLineCount() <= maxCollapsedLines) {
            return;
        }
        // Read before the cap is applied, while the text layout still holds all lines.
        fullTextHeight = getTextHeight(contentView);

        if (collapsed) {
            contentView.setMaxLines(maxCollapsedLines);
        }
        toggleView.setVisibility(View.VISIBLE);

        // Measures again so the result reflects the capped text and the now visible toggle.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (collapsed) {
            contentView.post(new CollapsedLayoutRunnable(this));
            collapsedHeight = getMeasuredHeight();
        }
    }

    public void setOnExpandStateChangeListener(@Nullable OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    public void setTextColor(@Nullable int color){
        contentView.setTextColor(color);
    }

    public void setText(@Nullable CharSequence text) {
        needsMeasure = true;
        contentView.setText(text);
        // Null or empty text hides the whole view; init also starts it hidden.
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        requestLayout();
    }

    public void bindState(@Nullable CharSequence text, @NonNull SparseBooleanArray collapsedStatus, int position) {
        collapsedStates = collapsedStatus;
        this.position = position;
        // A position with no stored state defaults to collapsed.
        boolean collapsed = collapsedStatus.get(position, true);

        clearAnimation();
        this.collapsed = collapsed;
        toggleView.setText(collapsed ? expandText : unexpandText );

        setText(text);

        // ExpandAnimation writes a fixed pixel height into the layout params, so a recycled view
        // is returned to WRAP_CONTENT before the new text is measured; this needs layout params to
        // exist already.
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    @Nullable
    public CharSequence getText() {
        // contentView is found only in onFinishInflate, so before that an empty string is
        // returned.
        if (contentView == null) {
            return "";
        }
        return contentView.getText();
    }

    private void init(AttributeSet attrs) {
        // Inflated with this view as the root and attached, so the children become this layout's
        // own and findViews can look them up by id.
        LayoutInflater.from(getContext()).inflate(R.layout.expandable_textview, this, true);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        maxCollapsedLines = typedArray.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, DEFAULT_MAX_COLLAPSED_LINES);
        animDuration = typedArray.getInt(R.styleable.ExpandableTextView_animDuration, DEFAULT_ANIM_DURATION);
        alphaStart = typedArray.getFloat(R.styleable.ExpandableTextView_animAlphaStart, DEFAULT_ALPHA_START);

        typedArray.recycle();

        expandText = getResources().getString(R.string.commonui_expand);
        unexpandText = getResources().getString(R.string.commonui_unexpand);
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    private void findViews() {
        contentView = (TextView) findViewById(R.id.expandable_text);
        contentView.setOnClickListener(this);

        toggleView = (TextView) findViewById(R.id.expand_collapse);
        toggleView.setText(collapsed ? expandText : unexpandText);
        toggleView.setOnClickListener(this);
    }

    /**
     * Inner, non-static class: it reads animDuration, contentView and extraHeight from the
     * enclosing view.
     */
    class ExpandAnimation extends Animation {
        private final int startHeight;
        private final int endHeight;
        private final View target;

        public ExpandAnimation(View target, int startHeight, int endHeight) {
            this.target = target;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            setDuration(animDuration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear step between the two heights: from 200 to 580 at interpolatedTime 0.5 gives
            // 200 + 380 * 0.5 = 390.
            int newHeight = (int)(startHeight + (endHeight - startHeight) * interpolatedTime);

            // Caps the content view so its text is cut to the height the layout has at this frame,
            // less extraHeight.
            contentView.setMaxHeight(newHeight - extraHeight);

            // Each frame writes a fixed height into the target's layout params and lays it out
            // again, which is what actually resizes the view.
            target.getLayoutParams().height = newHeight;
            target.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    public void setmButtonTextColor(int color) {
        toggleView.setTextColor(color);
    }

    private static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    private static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @TargetApi(11)
    private static void setViewAlpha(View v, float alpha) {
        // Below API 11 the alpha is emulated with a zero-length AlphaAnimation that stays applied
        // after it ends.
        if (isHoneycombOrLater()) {
            v.setAlpha(alpha);
        } else {
            AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
            alphaAnimation.setDuration(0);
            alphaAnimation.setFillAfter(true);
            v.startAnimation(alphaAnimation);
        }
    }

    @TargetApi(21)
    private static Drawable getCompatDrawable(@NonNull Context context, @DrawableRes int drawableId) {
        Resources res = context.getResources();

        if (isLollipopOrLater()) {
            return res.getDrawable(drawableId, context.getTheme());
        } else {
            return res.getDrawable(drawableId);
        }
    }

    private static int getTextHeight(@NonNull TextView textView) {
        Layout layout = textView.getLayout();
        // The top of the line at index lineCount is the bottom of the last line, e.g. 5 lines of
        // 40 px give 200; it needs a laid-out text, so it is called after a measure.
        int desired = layout.getLineTop(textView.getLineCount());
        int pad = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();

        return desired + pad;
    }
}
