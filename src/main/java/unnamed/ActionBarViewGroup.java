/*
 * An abstract Android view group that picks up the action bar height from the theme on
 * configuration changes and passes it to setContentHeight. It reports every hover and touch event
 * as handled. For hover and for touch it keeps a flag, reset when a gesture starts, that records
 * when the superclass ignored the opening event; the rest of that gesture then bypasses the
 * superclass. setVisibility forwards only actual changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.android.apps.personalcontext.wsi.R;

public abstract class ActionBarViewGroup extends ViewGroup {
    public int layoutDimension;
    /**
     * Set when the superclass ignores a HOVER_ENTER; while set, later events of that hover
     * sequence skip super.onHoverEvent.
     */
    private boolean hoverConsumed;
    private boolean touchConsumed;

    ActionBarViewGroup(Context context) {
        this(context, null);
    }

    public ActionBarViewGroup(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ActionBarViewGroup(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedValue typedValue = new TypedValue();
        // resolveAttribute is asked to follow references, and the branch runs only when the
        // attribute resolves to a nonzero resource id.
        if (context.getTheme().resolveAttribute(R.attr.actionBarPopupTheme, typedValue, true) && typedValue.resourceId != 0) {
            new ContextThemeWrapper(context, typedValue.resourceId);
        }
    }

    public void setContentHeight(int height) {
        throw null;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // actionBarStyle is the default style attribute, so the ActionBar height comes from the
        // current theme under the new configuration; getLayoutDimension yields 0 when the height
        // is not defined.
        TypedArray styledAttributes = getContext().obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        setContentHeight(styledAttributes.getLayoutDimension(R.styleable.ActionBar_height, 0));
        // The TypedArray is returned to the pool after the value is read and must not be touched
        // afterwards.
        styledAttributes.recycle();
    }

    @Override
    public boolean onHoverEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
            this.hoverConsumed = false;
            actionMasked = MotionEvent.ACTION_HOVER_ENTER;
        }

        // The superclass is consulted only while the flag is clear, and only a refused enter sets
        // it: an enter refused by super sets the flag, and the following HOVER_MOVE events skip
        // super until exit.
        if (!this.hoverConsumed && !super.onHoverEvent(motionEvent) && actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
            this.hoverConsumed = true;
        }

        if (actionMasked == MotionEvent.ACTION_HOVER_EXIT || actionMasked == MotionEvent.ACTION_CANCEL) {
            this.hoverConsumed = false;
        }

        // Reported as handled whatever the superclass answered, so the event does not propagate
        // further.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            this.touchConsumed = false;
            action = MotionEvent.ACTION_DOWN;
        }

        // Same pattern as hover: ACTION_DOWN refused by super sets touchConsumed, so ACTION_MOVE
        // events bypass super until ACTION_UP or ACTION_CANCEL clears it.
        if (!this.touchConsumed && !super.onTouchEvent(motionEvent) && action == MotionEvent.ACTION_DOWN) {
            this.touchConsumed = true;
        }

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.touchConsumed = false;
        }

        return true;
    }

    @Override // android.view.View
    public final void setVisibility(int visibility) {
        // Calls View.setVisibility only when the value differs from the current one.
        if (visibility != getVisibility()) {
            super.setVisibility(visibility);
        }
    }
}
