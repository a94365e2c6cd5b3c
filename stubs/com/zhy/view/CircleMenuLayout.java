// Stand-in for an outside circle-menu widget that no registry serves: one item (icon above its
// text) per entry, evenly spaced on a circle around the centre view, the child given in the layout.
package com.zhy.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The first child inflated from the layout sits at the centre, and each item added by
 * setMenuItemIconsAndTexts goes on a circle. The first item is at the top and the rest follow
 * clockwise at equal angles. Each item is inset by half its larger side. Item and centre clicks go
 * to the listener, which must be set before any click.
 */
public class CircleMenuLayout extends ViewGroup {
    private View centre;
    private OnMenuItemClickListener listener;

    public CircleMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnMenuItemClickListener {
        void itemClick(View view, int pos);

        void itemCenterClick(View view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            centre = getChildAt(0);
            centre.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.itemCenterClick(v);
                }
            });
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    public void setMenuItemIconsAndTexts(int[] icons, String[] texts) {
        for (int i = 0; i < texts.length; i++) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(icons[i]);
            item.addView(icon);
            TextView text = new TextView(getContext());
            text.setText(texts[i]);
            text.setTextColor(Color.DKGRAY);
            item.addView(text);
            final int pos = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.itemClick(v, pos);
                }
            });
            addView(item);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int centreX = (r - l) / 2;
        int centreY = (b - t) / 2;
        int items = getChildCount() - (centre == null ? 0 : 1);
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int x = centreX;
            int y = centreY;
            if (child != centre) {
                int radius = Math.min(centreX, centreY) - Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()) / 2;
                double angle = 2 * Math.PI * index++ / items - Math.PI / 2;
                x += (int) (radius * Math.cos(angle));
                y += (int) (radius * Math.sin(angle));
            }
            int left = x - child.getMeasuredWidth() / 2;
            int top = y - child.getMeasuredHeight() / 2;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
