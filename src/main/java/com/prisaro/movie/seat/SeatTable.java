/*
 * Lays one FlagSeatMap out on a fixed-pitch grid scaled by the map's level, and measures itself
 * from its rows and columns. Every seat rectangle comes from seatRect, so drawing and tap
 * hit-testing always agree. After each toggle the selection is collected from the seats and sent
 * to the SeatListener. The quarter-size thumbnail is cached between touches and dropped when a
 * seat toggles or the map is replaced. release() detaches the map and the listeners.
 */
package com.prisaro.movie.seat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the seats of one section on a grid (row names at the left) and lets free seats be chosen
 * and given up by tapping them; sold and locked seats can't be chosen. A lover seat is chosen with
 * its other half. While the map is touched a thumbnail of it is offered to the thumbnail listener.
 */
public class SeatTable extends View {
    /**
     * Left margin in dp kept for row names before column 0. It is not scaled by level.
     */
    static final int ROW_NAME_DP = 24;
    /**
     * Side of a seat square in dp at level 0; step() and seatRect multiply it by density and
     * scale().
     */
    static final int SEAT_DP = 28;
    /**
     * Space between neighbouring seats, so the pitch is 32dp at level 0.
     */
    static final int GAP_DP = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private FlagSeatMap seatMap;
    private SeatListener seatListener;
    private ThumbnailsListener thumbnailsListener;
    /**
     * Drawn in place of the coloured square for every seat that is not free, sold or locked alike,
     * as long as it has not been recycled.
     */
    private Bitmap soldSeatIcon;
    private Bitmap thumbnail;

    public SeatTable(Context context) {
        this(context, null);
    }

    public SeatTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setSeatListener(SeatListener seatListener) {
        this.seatListener = seatListener;
    }

    public void setOnThumbnailsListener(ThumbnailsListener thumbnailsListener) {
        this.thumbnailsListener = thumbnailsListener;
    }

    public void setSoldSeatIcon(Bitmap soldSeatIcon) {
        this.soldSeatIcon = soldSeatIcon;
        invalidate();
    }

    /**
     * Shows a freshly loaded map; with notify the listener hears that nothing is chosen on it.
     */
    public void loadSeatsMap(FlagSeatMap seatMap, boolean notify) {
        // When notify is true, the listener receives the selection the new map's seats currently
        // carry.
        setSeatsMap(seatMap);
        if (notify) {
            notifySeatsChanged();
        }
    }

    public void setSeatsMap(FlagSeatMap seatMap) {
        this.seatMap = seatMap;
        // The cached thumbnail shows the previous map, so it is freed. requestLayout is needed
        // because the measured size depends on the rows, columns and level.
        recycleThumbnail();
        requestLayout();
        invalidate();
    }

    /**
     * With seatMap null, onTouchEvent returns false and onDraw paints nothing.
     */
    public void release() {
        recycleThumbnail();
        seatMap = null;
        seatListener = null;
        thumbnailsListener = null;
    }

    /**
     * Seat pitch in pixels. At density 2 and level 0 it is 32 * 2 * 1 = 64; at level 2 it is 96.
     */
    private float step() {
        return (SEAT_DP + GAP_DP) * density * scale();
    }

    private float scale() {
        // Level 0 draws at 1x, level 1 at 1.25x, and level 4 at 2x.
        return seatMap == null ? 1f : 1f + seatMap.level * 0.25f;
    }

    /**
     * For example, at density 2 and level 0, the seat at row 1, column 3 gets left = 48 + 3 * 64 =
     * 240 and top = 64, with side 56, which leaves 8px gaps that no tap hits.
     */
    private RectF seatRect(FlagSeatMo seat) {
        float size = SEAT_DP * density * scale();
        float left = ROW_NAME_DP * density + seat.column * step();
        float top = seat.row * step();
        return new RectF(left, top, left + size, top + size);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the row-name margin plus columns * step(), trailing gap included. resolveSize
        // lets an exact parent size win and caps the size at an AT_MOST limit.
        int width = seatMap == null ? 0 : (int) (ROW_NAME_DP * density + seatMap.columns * step());
        int height = seatMap == null ? 0 : (int) (seatMap.rows * step());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (seatMap != null) {
            drawMap(canvas);
        }
    }

    private void drawMap(Canvas canvas) {
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(12 * density);
        for (int row = 0; row < seatMap.rows; row++) {
            if (seatMap.rowNames[row] != null) {
                // The baseline sits 2dp from the left and at 70% of the scaled seat height below
                // the row's top.
                canvas.drawText(seatMap.rowNames[row], 2 * density, row * step() + SEAT_DP * density * scale() * 0.7f, paint);
            }
        }
        for (FlagSeatMo seat : seatMap.seats) {
            RectF rect = seatRect(seat);
            // Colour priority is selected green, then sold red, locked grey and free light grey.
            // Selected comes first, but flagSeats clears selected on seats that are not free.
            if (!seat.isFree() && soldSeatIcon != null && !soldSeatIcon.isRecycled()) {
                canvas.drawBitmap(soldSeatIcon, null, rect, paint);
                continue;
            }
            paint.setColor(seat.selected ? Color.rgb(0x2e, 0xa0, 0x4a)
                    : seat.flag == FlagSeatMo.SOLD ? Color.rgb(0xd0, 0x3a, 0x2f)
                    : seat.flag == FlagSeatMo.LOCKED ? Color.GRAY : Color.LTGRAY);
            canvas.drawRect(rect, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (seatMap == null) {
            // Without a map the gesture is not consumed.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN is what makes the later UP and CANCEL of the gesture
                // arrive here.
                showThumbnail(true);
                return true;
            case MotionEvent.ACTION_UP:
                showThumbnail(false);
                // A seat is chosen by where the finger lifts, wherever it went down. Lifting over
                // a gap or the margin picks nothing.
                FlagSeatMo seat = findSeat(event.getX(), event.getY());
                if (seat != null && seat.isFree()) {
                    toggle(seat);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                showThumbnail(false);
                return true;
            default:
                return true;
        }
    }

    /**
     * Returns the first seat in list order whose rectangle contains the point; rectangles at one
     * pitch do not overlap.
     */
    private FlagSeatMo findSeat(float x, float y) {
        for (FlagSeatMo seat : seatMap.seats) {
            if (seatRect(seat).contains(x, y)) {
                return seat;
            }
        }
        return null;
    }

    private void toggle(FlagSeatMo seat) {
        FlagSeatMo lover = seat.getLoverFlagSeatMo();
        // The two halves of a lover seat change together, so a tap is ignored while the other half
        // is taken.
        if (lover != null && !lover.isFree()) {
            return;
        }
        seat.selected = !seat.selected;
        if (lover != null) {
            // The other half is set to the tapped half's new state, which brings a mismatched pair
            // back into step.
            lover.selected = seat.selected;
        }
        // The next touch builds the thumbnail again, so it shows the new selection.
        thumbnail = null;
        invalidate();
        notifySeatsChanged();
    }

    /**
     * A chosen lover seat is listed once (by the half met first); all counts both halves.
     */
    private void notifySeatsChanged() {
        // For example, a chosen lover pair plus one chosen single seat gives a list of two seats
        // and all = 3. The contains check compares FlagSeatMo objects by identity, since equals is
        // not overridden.
        List<FlagSeatMo> selected = new ArrayList<>();
        int all = 0;
        for (FlagSeatMo seat : seatMap.seats) {
            if (!seat.selected) {
                continue;
            }
            all++;
            if (seat.getLoverFlagSeatMo() == null || !selected.contains(seat.getLoverFlagSeatMo())) {
                selected.add(seat);
            }
        }
        if (seatListener != null) {
            seatListener.onSeatsChanged(selected, all);
        }
    }

    private void showThumbnail(boolean show) {
        if (thumbnailsListener == null) {
            return;
        }
        // Built only once per cached bitmap, and only after layout has given a size; before that
        // the listener receives null. The size is a quarter in each direction, at least 1px, and
        // the canvas is scaled by 0.25 so drawMap's full-size coordinates fit.
        if (show && thumbnail == null && getWidth() > 0 && getHeight() > 0) {
            thumbnail = Bitmap.createBitmap(Math.max(1, getWidth() / 4), Math.max(1, getHeight() / 4), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(thumbnail);
            canvas.scale(0.25f, 0.25f);
            drawMap(canvas);
        }
        // Called for hiding too, with isShow false and possibly a null bitmap.
        thumbnailsListener.showThumbnail(thumbnail, show);
    }

    private void recycleThumbnail() {
        if (thumbnail != null) {
            // Frees the pixel memory at once, and the null keeps it from being handed out again.
            thumbnail.recycle();
            thumbnail = null;
        }
    }

    public interface SeatListener {
        void onSeatsChanged(List<FlagSeatMo> selectedSeat, int all);
    }

    public interface ThumbnailsListener {
        void showThumbnail(Bitmap bmp, boolean isShow);
    }
}
