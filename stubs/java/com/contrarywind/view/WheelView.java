// Stand-in for WheelView: draws the items around the current one; a tap above or below the middle moves the selection.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private OnItemSelectedListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size and colours are fixed here, and the library's wheelview XML attributes are not
        // read from attrs.
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public int getCurrentItem() {
        int n = adapter == null ? 0 : adapter.getItemsCount();
        return n == 0 ? 0 : Math.max(0, Math.min(currentItem, n - 1));
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize((int) (paint.getTextSize() * 10), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = adapter == null ? 0 : adapter.getItemsCount();
        float row = getHeight() / 5f;
        for (int k = -2; k <= 2 && n > 0; k++) {
            int i = getCurrentItem() + k;
            if (cyclic) i = (i % n + n) % n;
            if (i < 0 || i >= n) continue;
            paint.setColor(k == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(adapter.getItem(i)), getWidth() / 2f, row * (k + 2.5f) + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Each lifted touch moves the selection by one item, with no drag or fling scrolling as
        // the library has.
        if (e.getAction() == MotionEvent.ACTION_UP) move(e.getY() < getHeight() / 2f ? -1 : 1);
        return true;
    }

    private void move(int step) {
        int n = adapter == null ? 0 : adapter.getItemsCount();
        if (n == 0) return;
        int next = getCurrentItem() + step;
        next = cyclic ? (next % n + n) % n : Math.max(0, Math.min(next, n - 1));
        if (next == getCurrentItem()) return;
        setCurrentItem(next);
        if (listener != null) listener.onItemSelected(next);
    }
}
