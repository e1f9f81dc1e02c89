/*
 * Vertical group of floating action buttons in which the inflated main button either runs a send
 * listener, acts as the only added action, or toggles a stack of added sub buttons. addItem builds
 * each tinted sub button and records it with its listener in subButtons. onClick picks its
 * behaviour from defaultState and the list size, and animateSubButtons plays staggered open or
 * close animations over that list. The flags expanded and defaultState are shared by these paths,
 * and every addItem call leaves defaultState false, so the send listener stops being called once
 * an item exists.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Pair;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import com.torlavia.stockplus.R;

/**
 * 펼쳐지는 FAB 레이아웃. xml 에 배치하면 메인 버튼만 나타납니다. 보조 버튼은 {@link #addItem(int, int, int, View.OnClickListener)} 를 통해 추가 가능합니다.<br>
 * 보조 버튼이 없을 경우 메인 버튼 클릭 시 {@link #setOnSendClickListener(View.OnClickListener)}로 지정된 클릭 리스너가 호출됩니다.<br>
 * 보조 버튼이 1개만 있을 경우 메인 버튼 클릭 리스너는 보조 버튼의 리스너와 동일합니다.<br>
 * 보조 버튼이 2개 이상 있을 경우 메인 버튼의 아이콘이 바뀌며, 메인 버튼을 누르면 보조 버튼들이 펼쳐지거나 접힙니다.
 */
public class ExpandableFabLayout extends LinearLayout implements View.OnClickListener {

    public ExpandableFabLayout(Context context) {
        super(context);
        init(context);
    }

    public ExpandableFabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExpandableFabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Keeps each sub button with its listener in adding order; the listener is held so the
     * single-item case can call it while that button is not a child view.
     */
    private final List<Pair<FloatingActionButton, OnClickListener>> subButtons = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Start offset added per button in the staggered animations, read from a resource in init.
     */
    private int animationDelay;
    /**
     * Only called while defaultState is true, which after construction means before any item has
     * been added.
     */
    private View.OnClickListener mainClickListener;
    FloatingActionButton mainButton;
    /**
     * Flipped only in onClick, and only when at least two items exist.
     */
    boolean expanded;
    /**
     * Field initializers run after the LinearLayout constructor and before init, so init already
     * sees this flag and the list.
     */
    boolean defaultState = true;

    private void init(Context context) {
        inflate(context, R.layout.expandable_fab_layout, this);
        // The layout preview gets only the inflated views; mainButton stays null there and no
        // listener or resource setup runs.
        if (isInEditMode()) return;

        setOrientation(VERTICAL);
        // The layout listens too, so a tap on its own area goes through the same onClick as the
        // main button.
        setOnClickListener(this);
        mainButton = (FloatingActionButton) findViewById(R.id.main_button);
        mainButton.setOnClickListener(this);

        inflater = LayoutInflater.from(context);
        animationDelay = getResources().getInteger(R.integer.fab_item_delay);
        defaultState = true;
        if (expanded) close();
        mainButton.setImageResource(R.drawable.ic_menu_white_24dp);
    }

    @Override
    public void onClick(View v) {
        // The send listener receives the layout, not the tapped button.
        if (defaultState && mainClickListener != null) {
            mainClickListener.onClick(this);
            return;
        }

        if (subButtons.isEmpty()) return;

        // With one item the sub button was never added as a child, so the main button stands in
        // for it and its listener gets the detached sub button.
        if (subButtons.size() == 1) {
            Pair<FloatingActionButton, OnClickListener> pair = subButtons.get(0);
            pair.second.onClick(pair.first);
            return;
        }

        // The flag flips before the branch, so close below runs with expanded already false.
        expanded = !expanded;
        if (expanded) {
            mainButton.setImageResource(R.drawable.ic_close_white_24dp);
            animateSubButtons(true);
            mainButton.setContentDescription(getResources().getString(R.string.open_write_box));
        } else {
            close();
        }
    }

    /**
     * Called at the end of every addItem; only the first call swaps the main icon to the add icon,
     * because it also clears defaultState.
     */
    public final void updateIcon() {
        if (subButtons.isEmpty()) return;
        if (defaultState) mainButton.setImageResource(R.drawable.ic_add_white_24dp);
        defaultState = false;
    }

    public void setOnSendClickListener(OnClickListener onClickListener) {
        mainClickListener = onClickListener;
    }

    /**
     * Leaves expanded untouched; onClick clears it before calling this.
     */
    final void close() {
        mainButton.setImageResource(R.drawable.ic_add_white_24dp);
        animateSubButtons(false);
        mainButton.setContentDescription(getResources().getString(R.string.close_write_box));
    }

    private void animateSubButtons(boolean open) {
        // An empty list restores the send-listener state with the menu icon.
        if (subButtons.isEmpty()) {
            defaultState = true;
            if (expanded) {
                close();
            }
            mainButton.setImageResource(R.drawable.ic_menu_white_24dp);
            return;
        }

        long delayMillis = 0;
        // Opening walks from first added to last, so with delay d the offsets are 0, d, 2d and the
        // button nearest the main button starts first.
        if (open) {
            for (final Pair<FloatingActionButton, OnClickListener> pair : subButtons) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fab_open);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setStartOffset(delayMillis);
                if (pair.first != null) {
                    if (pair.first != null) {
                        pair.first.setVisibility(View.VISIBLE);
                    }
                    pair.first.startAnimation(animation);
                }
                delayMillis += animationDelay;
            }
        } else {
            Animation animation = null;

            // Closing walks in reverse: the newest, topmost button starts at offset 0 and the
            // first-added one starts last.
            for (int i = subButtons.size() - 1; i >= 0; --i) {
                final Pair<FloatingActionButton, OnClickListener> pair = subButtons.get(i);
                animation = AnimationUtils.loadAnimation(getContext(), R.anim.fab_close);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setStartOffset(delayMillis);
                animation.setAnimationListener(
                        new EmptyAnimationListener() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                if (pair.first != null) {
                                    // INVISIBLE hides the button but keeps its space.
                                    pair.first.setVisibility(View.INVISIBLE);
                                }
                            }
                        });
                if (pair.first != null) {
                    ((FloatingActionButton) pair.first).startAnimation(animation);
                }
                delayMillis += animationDelay;
            }

            // the last started animation hides every sub button when it ends
            if (animation != null) {
                // This replaces the INVISIBLE listener on the first-added button's animation; GONE
                // also frees the space of every sub button.
                animation.setAnimationListener(hideAllListener);
            }
        }
    }

    public final void addItem(int icon, int id, int description, View.OnClickListener onClickListener) {
        // With attachToRoot false the button gets this layout's params but is not added; it
        // becomes a child only once two items exist.
        FloatingActionButton fab = (FloatingActionButton) inflater.inflate(
                R.layout.fab_sub_button, this, false);
        fab.setOnClickListener(onClickListener);
        int inColor = R.color.fab_item_icon;
        Drawable subButtonIcon = DrawableCompat.wrap(
                ContextCompat.getDrawable(getContext(), icon));
        DrawableCompat.setTint(subButtonIcon, ContextCompat.getColor(getContext(), inColor));
        fab.setImageDrawable(subButtonIcon);
        fab.setId(id);
        fab.setContentDescription(getResources().getString(description));
        subButtons.add(Pair.create(fab, onClickListener));

        // First item: the main button shows its icon tinted with the main color, but updateIcon at
        // the end of this call then sets the add icon because defaultState is still true.
        if (subButtons.size() == 1) {
            int color = R.color.fab_main_icon;
            Drawable icon1 = DrawableCompat.wrap(
                    ContextCompat.getDrawable(getContext(), icon));
            DrawableCompat.setTint(icon1,
                    ContextCompat.getColor(getContext(), color));
            mainButton.setImageDrawable(icon1);
            mainButton.setContentDescription(getResources().getString(description));
        } else if (subButtons.size() == 2) {
            addView(subButtons.get(0).first, 0);
            addView(fab, 0);

            int icon1 = R.drawable.ic_add_white_24dp;
            int color = R.color.fab_main_icon;
            Drawable icon2 = DrawableCompat.wrap(
                    ContextCompat.getDrawable(getContext(), icon1));
            DrawableCompat.setTint(icon2, ContextCompat.getColor(getContext(), color));
            mainButton.setImageDrawable(icon2);
            mainButton.setContentDescription(getResources().getString(R.string.open_write_box));
        } else {
            // Each later item goes to index 0, so the newest sub button is always topmost.
            addView(fab, 0);
        }

        if (!subButtons.isEmpty()) {
            updateIcon();
        }
    }

    /**
     * No-op base so the anonymous subclasses override only onAnimationEnd; the private constructor
     * is reachable because they sit inside the enclosing class.
     */
    abstract static class EmptyAnimationListener implements Animation.AnimationListener {
        private EmptyAnimationListener() {
        }

        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationEnd(Animation animation) {
        }

        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * subButtons is read when the animation ends, so every button in the list at that moment is
     * set to GONE.
     */
    private final EmptyAnimationListener hideAllListener = new EmptyAnimationListener() {
        @Override
        public void onAnimationEnd(Animation animation) {
            for (Pair<FloatingActionButton, OnClickListener> pair : subButtons) {
                if (pair.first != null) {
                    pair.first.setVisibility(View.GONE);
                }
            }
        }
    };
}
