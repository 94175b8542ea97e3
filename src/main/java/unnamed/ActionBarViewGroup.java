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
        if (context.getTheme().resolveAttribute(R.attr.actionBarPopupTheme, typedValue, true) && typedValue.resourceId != 0) {
            new ContextThemeWrapper(context, typedValue.resourceId);
        }
    }

    public void setContentHeight(int i) {
        throw null;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        setContentHeight(obtainStyledAttributes.getLayoutDimension(R.styleable.ActionBar_height, 0));
        obtainStyledAttributes.recycle();
    }

    @Override
    public boolean onHoverEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 9) {
            this.hoverConsumed = false;
            actionMasked = 9;
        }

        if (!this.hoverConsumed && !super.onHoverEvent(motionEvent) && actionMasked == 9) {
            this.hoverConsumed = true;
        }

        if (actionMasked == 10 || actionMasked == 3) {
            this.hoverConsumed = false;
        }

        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        if (action == 0) {
            this.touchConsumed = false;
            action = 0;
        }

        if (!this.touchConsumed && !super.onTouchEvent(motionEvent) && action == 0) {
            this.touchConsumed = true;
        }

        if (action == 1 || action == 3) {
            this.touchConsumed = false;
        }

        return true;
    }

    @Override // android.view.View
    public final void setVisibility(int i) {
        if (i != getVisibility()) {
            super.setVisibility(i);
        }
    }
}
