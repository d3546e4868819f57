/*
 * Draws a stretchable focus frame, cut from one sprite bitmap, around a rectangle and moves that
 * frame toward each new focus target. applyConfig sets the frame style: bitmap, slice sizes,
 * insets and draw mode. setFocusedView, updateFocus and moveFocusTo each compute a target
 * rectangle and pass it to moveFocusAnimated, which may first hand drawing to an overlay view
 * whose bounds hold the target. startAnimation sets per-edge steps and queues a FocusAnimTask on a
 * small thread pool; the task walks the current edges toward the target and posts invalidates.
 * draw reads those current edges to place the slices; the task writes them under the delegate's
 * lock, the same lock startAnimation holds.
 */
package com.dalsaria.palaemon.delegate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.palaemon.config.FocusConfig;
import com.dalsaria.palaemon.model.FocusBgRes;
import com.dalsaria.palaemon.listener.FocusStyleProvider;
import com.dalsaria.palaemon.view.DBBaseView;
import com.dalsaria.palaemon.view.DBFocusOverlayView;
import com.dalsaria.palaemon.view.DBFocusPaintView;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One instance serves one default paint view plus any registered overlay views; switching between
 * them turns drawing off on the old view and on for the new one.
 */
public class PalaemonFocusPaintViewDelegate {

    /**
     * Selects how draw slices the bitmap: nine and eight use the nine-slice layout with and
     * without its center, five and four go to the four-strip layout, and zero draws nothing.
     */
    public enum DrawType {
        nine,
        eight,
        five,
        four,
        zero
    }

    /**
     * The given view is both the fallback view and the first drawing target. Letting core threads
     * time out means the pool keeps no idle threads once 200 ms pass without work.
     */
    public PalaemonFocusPaintViewDelegate(DBFocusPaintView view) {
        this.defaultView = view;
        this.focusView = view;
        rectCalculator = new FocusRectCalculator();
        focusables = new HashSet<>();
        executor.allowCoreThreadTimeOut(true);
    }

    private DBFocusPaintView defaultView;
    private DBBaseView focusView;
    /**
     * Scratch rectangles reused for every slice, so drawing allocates nothing; each slice sets all
     * four sides it needs before drawing.
     */
    protected Rect srcRect = new Rect();
    protected Rect dstRect = new Rect();
    /**
     * Start of the next animation; startAnimation copies it into the current edges, then
     * overwrites it with the target.
     */
    protected int startLeft, startTop, startRight, startBottom;
    protected int targetLeft, targetTop, targetRight, targetBottom;
    /**
     * Edges the frame is drawn around right now; the animation task moves them one step per frame
     * and draw reads them.
     */
    protected int currentLeft, currentTop, currentRight, currentBottom;
    /**
     * Per-frame movement of each edge, keeping the fraction; moving left from 100 to 300 gives 200
     * / 20 = 10.
     */
    protected double stepLeft, stepTop, stepRight, stepBottom;
    /**
     * Number of frames a move is divided into when computing steps; rounding in the task can
     * finish in fewer.
     */
    protected double stepCount = 20;
    /**
     * Sprite that draw slices; applyConfig sets it from one of the two supplied bitmaps or from a
     * decoded resource.
     */
    protected Bitmap focusBitmap;
    private Bitmap bitmapOne;
    private Bitmap bitmapTwo;

    /**
     * Slice sizes in source bitmap pixels: frameWidth is the corner size or side column width,
     * sheetWidth and frameHeight the sprite's width and height. Positive insets push the drawn
     * frame outward past the focus rectangle and are scaled by ScreenAdapter.
     */
    protected int frameWidth;
    protected int sheetWidth;
    protected int frameHeight;
    protected int insetLeft;
    protected int insetTop;
    protected int insetRight;
    protected int insetBottom;

    /**
     * Last style given to applyConfig; used to reapply when a bitmap arrives, to skip decoding the
     * same resource twice, and by moveFocusTo to choose between sliding and jumping.
     */
    private FocusBgRes currentConfig;

    protected DrawType drawType = DrawType.eight;
    private FocusRectCalculator rectCalculator;

    private FocusAnimTask animTask;

    /**
     * Up to 10 threads and 5 waiting tasks; under the pool's default abort policy, a task
     * submitted while both are full is rejected with an exception.
     */
    private ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 10, 200, TimeUnit.MILLISECONDS,
            new ArrayBlockingQueue<Runnable>(5));
    private Paint paint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    /**
     * Overlays that can take over drawing when they contain the target; as a HashSet it keeps one
     * entry per view and checks them in no fixed order.
     */
    private Set<DBFocusOverlayView> focusables;

    /**
     * Four-strip layout: the sprite's left and right frameWidth-wide columns stretch over the
     * whole frame height. The middle column is split at frameHeight / 2; its upper half runs from
     * the frame's top to the focus rectangle's vertical middle, its lower half from there to the
     * frame's bottom. E.g. frameWidth 20, insetLeft 8, scale 1, currentLeft 100 puts the left
     * column at x 92 to 112.
     */
    private void drawFourPatch(Canvas canvas, boolean isDrawCenterPart) {
        // 绘制左侧
        srcRect.left = 0;
        srcRect.top = 0;
        srcRect.right = frameWidth;
        srcRect.bottom = frameHeight;
        dstRect.left = currentLeft - ScreenAdapter.getInstance().scaleX(insetLeft);
        dstRect.top = currentTop - ScreenAdapter.getInstance().scaleY(insetTop);
        dstRect.right = currentLeft + ScreenAdapter.getInstance().scaleX(frameWidth) - ScreenAdapter.getInstance().scaleX(insetLeft);
        dstRect.bottom = currentBottom + ScreenAdapter.getInstance().scaleY(insetBottom);
        canvas.drawBitmap(focusBitmap, srcRect, dstRect, paint);

        // 绘制右侧
        final int center = dstRect.right;
        final int patchTop = dstRect.top;
        final int patchBottom = dstRect.bottom;
        srcRect.left = sheetWidth - frameWidth;
        srcRect.top = 0;
        srcRect.right = sheetWidth;
        srcRect.bottom = frameHeight;
        dstRect.left = currentRight - ScreenAdapter.getInstance().scaleX(frameWidth) + ScreenAdapter.getInstance().scaleX(insetRight);
        dstRect.right = currentRight + ScreenAdapter.getInstance().scaleX(insetRight);
        dstRect.top = patchTop;
        dstRect.bottom = patchBottom;
        canvas.drawBitmap(focusBitmap, srcRect, dstRect, paint);

        // 绘制中间上半部分
        final int centerRight = dstRect.left;
        srcRect.left = frameWidth;
        srcRect.top = 0;
        srcRect.right = sheetWidth - srcRect.left;
        srcRect.bottom = frameHeight / 2;
        dstRect.top = patchTop;
        dstRect.left = center;
        dstRect.right = centerRight;
        // Upper half ends at the vertical middle, e.g. top 100 and bottom 161 give 100 + 30 = 130.
        dstRect.bottom = currentTop + (currentBottom - currentTop) / 2;
        canvas.drawBitmap(focusBitmap, srcRect, dstRect, paint);

        // 绘制中间下半部分
        srcRect.left = frameWidth;
        srcRect.top = frameHeight / 2;
        srcRect.right = sheetWidth - srcRect.left;
        srcRect.bottom = frameHeight;
        // (100 + 161) / 2 is also 130, so the two halves meet without a gap.
        dstRect.top = (currentTop + currentBottom) / 2;
        dstRect.left = center;
        dstRect.right = centerRight;
        dstRect.bottom = patchBottom;
        canvas.drawBitmap(focusBitmap, srcRect, dstRect, paint);

    }

    /**
     * Nine-slice layout: corners are frameWidth-square in the sprite and drawn at scaled
     * frameWidth size, edges stretch between corners, and the center is drawn only when
     * isDrawCenterPart is true. The outer frame is the current rectangle grown by the scaled
     * insets.
     */
    private void drawNinePatch(Canvas canvas, boolean isDrawCenterPart) {

        // 绘制左上角
        srcRect.left = 0;
        srcRect.top = 0;
        srcRect.right = srcRect.bottom = frameWidth;
        // With scale 1, frameWidth 30, insetLeft 10 and currentLeft 100, the top-left corner spans
        // x 90 to 120.
        dstRect.left = currentLeft - ScreenAdapter.getInstance().scaleX(insetLeft);
        dstRect.top = currentTop - ScreenAdapter.getInstance().scaleY(insetTop);
        dstRect.right = currentLeft + ScreenAdapter.getInstance().scaleX(frameWidth) - ScreenAdapter.getInstance().scaleX(insetLeft);
        dstRect.bottom = currentTop + ScreenAdapter.getInstance().scaleY(frameWidth) - ScreenAdapter.getInstance().scaleY(insetTop);
        canvas.drawBitmap(focusBitmap, srcRect, dstRect, paint);

        // 绘制右上角
        final int patchRight = dstRect.right;
        final int patchBottom = dstRect.bottom;
        final int patchLeft = dstRect.left;
        final int pathTop = dstRect.top;
        srcRect.left = sheetWidth - frameWidth;
        srcRect.top = 0;
        srcRect.right = sheetWidth;
        srcRect.bottom = frameWidth;
        dstRect.left = currentRight - ScreenAdapter.getInstance().scaleX(frameWidth) + ScreenAdapter.getInstance().scaleX(insetRight);
        dstRect.right = currentRight + ScreenAdapter.getInstance().scaleX(insetRight);
        dstRect.top = pathTop;
        dstRect.bottom = patchBottom;
        canvas.drawBitmap(focusBitmap, srcRect, dstRect, paint);

        // 绘制左下角
        final int centerLeft = dstRect.left;
        final int centerRight = dstRect.right;
        srcRect.left = 0;
        srcRect.top = frameHeight - frameWidth;
        srcRect.right = frameWidth;
        srcRect.bottom = frameHeight;
        // Bottom corners end at currentBottom plus the scaled bottom inset and are one scaled
        // frameWidth tall.
        dstRect.top = currentBottom - ScreenAdapter.getInstance().scaleY(frameWidth) + ScreenAdapter.getInstance().scaleY(insetBottom);
        dstRect.bottom = currentBottom + ScreenAdapter.getInstance().scaleY(insetBottom);
        dstRect.left = patchLeft;
        dstRect.right = patchRight;
        canvas.drawBitmap(focusBitmap, srcRect, dstRect, paint);

        // 绘制右下角
        final int centerTop = dstRect.top;
        final int centerBottom = dstRect.bottom;
        srcRect.left = sheetWidth - frameWidth;
        srcRect.top = frameHeight - frameWidth;
        srcRect.right = sheetWidth;
        srcRect.bottom = frameHeight;
        dstRect.left = centerLeft;
        dstRect.top = centerTop;
        dstRect.right = centerRight;
        dstRect.bottom = centerBottom;
        canvas.drawBitmap(focusBitmap, srcRect, dstRect, paint);

        // 绘制左侧
        srcRect.left = 0;
        srcRect.top = frameWidth;
        srcRect.right = frameWidth;
        srcRect.bottom = frameHeight - srcRect.top;
        dstRect.top = patchBottom;
        dstRect.bottom = centerTop;
        dstRect.left = patchLeft;
        dstRect.right = patchRight;
        canvas.drawBitmap(focusBitmap, srcRect, dstRect, paint);

        // 绘制顶部
        srcRect.left = frameWidth;
        srcRect.top = 0;
        srcRect.right = sheetWidth - frameWidth;
        srcRect.bottom = frameWidth;
        dstRect.left = patchRight;
        dstRect.right = centerLeft;
        dstRect.top = pathTop;
        dstRect.bottom = patchBottom;
        canvas.drawBitmap(focusBitmap, srcRect, dstRect, paint);

        // 绘制右侧
        srcRect.left = sheetWidth - frameWidth;
        srcRect.top = frameWidth;
        srcRect.right = sheetWidth;
        srcRect.bottom = frameHeight - srcRect.top;
        dstRect.top = patchBottom;
        dstRect.bottom = centerTop;
        dstRect.left = centerLeft;
        dstRect.right = centerRight;
        canvas.drawBitmap(focusBitmap, srcRect, dstRect, paint);

        // 绘制底部
        srcRect.left = frameWidth;
        srcRect.top = frameHeight - frameWidth;
        srcRect.right = sheetWidth - frameWidth;
        srcRect.bottom = frameHeight;
        dstRect.left = patchRight;
        dstRect.right = centerLeft;
        dstRect.top = centerTop;
        dstRect.bottom = centerBottom;
        canvas.drawBitmap(focusBitmap, srcRect, dstRect, paint);

        // 绘制中心
        if (isDrawCenterPart) {
            srcRect.left = frameWidth;
            srcRect.top = frameWidth;
            srcRect.right = sheetWidth - frameWidth;
            srcRect.bottom = frameHeight - frameWidth;
            dstRect.left = patchRight;
            dstRect.top = patchBottom;
            dstRect.right = centerLeft;
            dstRect.bottom = centerTop;
            canvas.drawBitmap(focusBitmap, srcRect, dstRect, paint);

        }

    }

    private void setFrameParams(int frameWidth, int sheetWidth,
                                int frameHeight, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        this.frameWidth = frameWidth;
        this.sheetWidth = sheetWidth;
        this.frameHeight = frameHeight;
        this.insetLeft = insetLeft;
        this.insetTop = insetTop;
        this.insetRight = insetRight;
        this.insetBottom = insetBottom;
    }

    public void addFocusable(DBFocusOverlayView lib) {
        focusables.add(lib);
    }

    /**
     * Only the view drawing now is hidden; the edges keep their last values for the next move, and
     * setFocusedView makes the view visible again.
     */
    public void hide() {
        if (focusView != null) {
            focusView.setVisibility(View.INVISIBLE);
            if (animTask != null) {
                // remove only drops a task still waiting in the queue; a running task exits
                // through the cancelled flag.
                animTask.cancelled = true;
                executor.remove(animTask);
            }
        }
    }

    /**
     * Slides from the current edges when no style is set or the style is animated; otherwise the
     * target is passed as its own start, so the frame jumps there.
     */
    public void moveFocusTo(Rect rect) {
        if (currentConfig == null || currentConfig.isAnimated()) {
            animateFocusTo(null, rect);
        } else {
            animateFocusTo(rect, rect);
        }
    }

    public void animateFocusTo(Rect rect, Rect rect2) {
        // 12 is the sleep between frames in milliseconds, so a full 20-frame move sleeps about 240
        // ms.
        moveFocusAnimated(rect, rect2, 12);
    }

    /**
     * A null start means continue from the current edges; duration is the pause per frame, not the
     * total. Rect.offset changes end in place, so when an overlay takes it, the caller's Rect ends
     * up in that overlay's coordinates.
     */
    public void moveFocusAnimated(Rect start, Rect end, int duration) {

        // Stops the previous animation before the current and target edges are rewritten.
        if (animTask != null) {
            animTask.cancelled = true;
            executor.remove(animTask);
        }

        boolean switched = false;
        if (focusables != null) {
            for (DBFocusOverlayView lib : focusables) {
                // The first visible overlay found whose bounds fully contain end takes the frame.
                if (lib.bounds.contains(end) && lib.isVisibleInHierarchy()) {
                    // 将end的坐标转换成相对library对应的坐标系的坐标
                    end.offset(-lib.bounds.left, -lib.bounds.top);

                    // Entering a different view jumps instead of sliding, since the current edges
                    // are in the old view's coordinates.
                    if (lib != focusView) {
                        focusView.setDrawEnabled(false);
                        focusView.postInvalidate();

                        focusView = lib;
                        lib.setDrawEnabled(true);
                        start = end;
                    }
                    switched = true;
                    break;
                }
            }
        }
        // No overlay holds end, so drawing returns to the default view, also jumping; end stays in
        // the caller's coordinates.
        if (!switched && focusView != defaultView) {
            focusView.setDrawEnabled(false);
            focusView.postInvalidate();

            focusView = defaultView;
            defaultView.setDrawEnabled(true);
            start = end;
        }

        if (focusView != null) {
            if (start != null) {
                startLeft = start.left;
                startTop = start.top;
                startRight = start.right;
                startBottom = start.bottom;
            } else {
                startLeft = currentLeft;
                startTop = currentTop;
                startRight = currentRight;
                startBottom = currentBottom;
            }
            targetLeft = end.left;
            targetTop = end.top;
            targetRight = end.right;
            targetBottom = end.bottom;
            startAnimation(duration);
        }
    }

    /**
     * Holds the same lock the task takes per frame, so a task finishing a step cannot interleave
     * with this reset.
     */
    private synchronized void startAnimation(int duration) {
        double tempStepCount;
        double distance;

        // 动画的起点值等于当前焦点所在位置
        currentLeft = startLeft;
        currentTop = startTop;
        currentRight = startRight;
        currentBottom = startBottom;

        // Steps keep their fraction: a distance of 25 gives 1.25, and the task's ceil rounding
        // moves 2 px per frame (2, 4 … 24, then snaps to 25), finishing in 13 frames instead of
        // 20.
        distance = targetLeft - currentLeft;
        tempStepCount = stepCount;
        stepLeft = distance / tempStepCount;

        distance = targetTop - currentTop;
        stepTop = distance / tempStepCount;

        distance = targetRight - currentRight;
        stepRight = distance / tempStepCount;

        distance = targetBottom - currentBottom;
        stepBottom = distance / tempStepCount;

        startLeft = targetLeft;
        startTop = targetTop;
        startRight = targetRight;
        startBottom = targetBottom;

        // 创建runnable进行处理
        animTask = new FocusAnimTask(this, duration);
        executor.execute(animTask);
    }

    /**
     * Target is the view's rectangle adjusted by factor and insets, then scaled by the view's own
     * ratio unless it is 0 or 1; the current style is kept and decides between sliding and
     * jumping.
     */
    public void updateFocus(View focus, int factor, int insets) {
        if (rectCalculator != null) {

            Rect end = rectCalculator.getFocusRect(focus);
            rectCalculator.adjustRect(end, factor, insets);
            if (focus instanceof FocusStyleProvider) {
                float scale = ((FocusStyleProvider) focus).getOnFocusRatio();
                if (scale != 0 && scale != 1) {
                    rectCalculator.scaleRect(focus, end, scale);
                }
            }

            moveFocusTo(end);
        }
    }


    /**
     * Only the two supplied bitmaps are recycled; focusBitmap may still point at one, and draw
     * then skips it through its isRecycled check.
     */
    public void recycle() {
        if (bitmapOne != null && !bitmapOne.isRecycled()) {
            bitmapOne.recycle();
            bitmapOne = null;
        }
        if (bitmapTwo != null && !bitmapTwo.isRecycled()) {
            bitmapTwo.recycle();
            bitmapTwo = null;
        }
        if (animTask != null) {
            animTask.cancelled = true;
            executor.remove(animTask);
        }
    }

    /**
     * Holds the delegate weakly so a queued task alone does not keep it reachable; hide, recycle
     * and moveFocusAnimated set cancelled from the calling thread.
     */
    private static class FocusAnimTask implements Runnable {
        private WeakReference<PalaemonFocusPaintViewDelegate> delegateRef;
        boolean cancelled;
        private int duration;

        FocusAnimTask(PalaemonFocusPaintViewDelegate delegate, int duration) {
            this.duration = duration;
            delegateRef = new WeakReference<>(delegate);
        }

        @Override
        public void run() {
            PalaemonFocusPaintViewDelegate delegate = delegateRef.get();
            if (delegate == null) {
                return;
            }
            // Runs until all four edges reach their targets or the task is cancelled, pausing
            // duration ms after each step.
            while ((delegate.currentLeft != delegate.targetLeft
                    || delegate.currentTop != delegate.targetTop
                    || delegate.currentRight != delegate.targetRight
                    || delegate.currentBottom != delegate.targetBottom)
                    && !cancelled) {
                synchronized (delegate) {
                // A new move sets cancelled before startAnimation takes the lock, so a stale task
                // that was waiting on the lock stops here instead of stepping the new edges.
                if (cancelled) {
                    break;
                }
                // Snaps to the target once the gap is smaller than one step; otherwise rounds
                // toward the target (ceil up, floor down), so every nonzero step moves at least
                // one pixel and never passes the target.
                if (Math.abs(delegate.targetLeft - delegate.currentLeft) < Math.abs(delegate.stepLeft)) {
                    delegate.currentLeft = delegate.targetLeft;
                } else if (delegate.stepLeft >= 0)
                    delegate.currentLeft = (int) Math.ceil(delegate.currentLeft
                            + delegate.stepLeft);
                else
                    delegate.currentLeft = (int) Math.floor(delegate.currentLeft
                            + delegate.stepLeft);

                if (Math.abs(delegate.targetTop - delegate.currentTop) < Math.abs(delegate.stepTop)) {
                    delegate.currentTop = delegate.targetTop;
                } else if (delegate.stepTop >= 0)
                    delegate.currentTop = (int) Math.ceil(delegate.currentTop
                            + delegate.stepTop);
                else
                    delegate.currentTop = (int) Math.floor(delegate.currentTop
                            + delegate.stepTop);

                if (Math.abs(delegate.targetRight - delegate.currentRight) < Math
                        .abs(delegate.stepRight)) {
                    delegate.currentRight = delegate.targetRight;
                } else if (delegate.stepRight >= 0)
                    delegate.currentRight = (int) Math.ceil(delegate.currentRight
                            + delegate.stepRight);
                else
                    delegate.currentRight = (int) Math.floor(delegate.currentRight
                            + delegate.stepRight);

                if (Math.abs(delegate.targetBottom - delegate.currentBottom) < Math
                        .abs(delegate.stepBottom)) {
                    delegate.currentBottom = delegate.targetBottom;
                } else if (delegate.stepBottom >= 0)
                    delegate.currentBottom = (int) Math.ceil(delegate.currentBottom
                            + delegate.stepBottom);
                else
                    delegate.currentBottom = (int) Math.floor(delegate.currentBottom
                            + delegate.stepBottom);
                }

                // postInvalidate is the View call meant for use off the UI thread, which this pool
                // thread is.
                delegate.focusView.postInvalidate();

                try {
                    Thread.sleep(duration);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Also reached when the loop never runs, as in a jump where start equals target, so
            // the new position is still redrawn.
            delegate.focusView.postInvalidate();
        }
    }


    public void draw(Canvas canvas) {
        // Nothing is drawn until applyConfig has set a bitmap, or once that bitmap has been
        // recycled.
        if (focusBitmap == null || focusBitmap.isRecycled()) {
            return;
        }
        switch (drawType) {
            case zero:
                // 什么都不做, 表示不绘制焦点.
                break;
            case four:
                drawFourPatch(canvas, false);
                break;
            case five:
                drawFourPatch(canvas, true);
                break;
            case eight:
                drawNinePatch(canvas, false);
                break;
            case nine:
                drawNinePatch(canvas, true);
                break;
            default:
                drawNinePatch(canvas, false);
                break;
        }
    }

    public void drawIfEnabled(Canvas canvas, boolean drawEnabled) {
        if (drawEnabled) {
            draw(canvas);
        }
    }

    /**
     * Reapplies the current style so one asking for bitmap index 1 uses the new bitmap at once;
     * with no style yet the bitmap waits for the next applyConfig.
     */
    public void setFirstBitmap(Bitmap bitmap) {
        bitmapOne = bitmap;
        applyConfig(currentConfig);
        focusView.postInvalidate();
    }

    /**
     * Same as setFirstBitmap, for styles asking for bitmap index 2.
     */
    public void setSecondBitmap(Bitmap bitmap) {
        bitmapTwo = bitmap;
        applyConfig(currentConfig);
        focusView.postInvalidate();
    }

    public void applyConfig(FocusBgRes focusConfig) {
        // A null style changes nothing, including draw mode and slice sizes.
        if (focusConfig == null) {
            return;
        }
        // Index 1 or 2 uses the matching supplied bitmap when present; otherwise the resource is
        // decoded only if resId is nonzero and differs from the previous style's. If no branch
        // applies, the previous focusBitmap stays.
        if (focusConfig.getBitmapIndex() == 1 && bitmapOne != null) {
            focusBitmap = bitmapOne;
        } else if (focusConfig.getBitmapIndex() == 2 && bitmapTwo != null) {
            focusBitmap = bitmapTwo;
        } else if ((currentConfig == null || currentConfig.resId != focusConfig.resId) && focusConfig.resId != 0) {
            focusBitmap = BitmapFactory.decodeResource(focusView.getContext().getResources(),
                    focusConfig.resId);
        }

        // Draw mode and slice sizes always come from the new style, even when the bitmap was kept.
        drawType = focusConfig.drawType;
        setFrameParams(focusConfig.frameWidth, focusConfig.sheetWidth, focusConfig.frameHeight,
                focusConfig.insetLeft, focusConfig.insetTop,
                focusConfig.insetRight,
                focusConfig.insetBottom);

        // Stored last, so the resId comparison above still saw the previous style.
        currentConfig = focusConfig;
    }

    public void setFocusedView(View focus) {
        // The drawing view is made visible even when focus is null, undoing hide.
        if (focusView != null) {
            focusView.setVisibility(View.VISIBLE);
        }
        if (null == focus) {
            return;
        }

        Rect focusRect = rectCalculator.getFocusRect(focus);

        // A style provider supplies both the frame style and the scale ratio; scaling needs a
        // nonzero FocusConfig scale mode and a ratio other than 0 or 1.
        if (focus instanceof FocusStyleProvider) {
            FocusStyleProvider styleProvider = ((FocusStyleProvider) focus);
            float focusRatio = styleProvider.getOnFocusRatio();

            applyConfig(styleProvider.getOnFocusBgRes());

            if (focusRatio != 1f) {
                if (FocusConfig.getInstance().getScaleMode() != 0) {
                    if (focusRatio != 0) {
                        rectCalculator.scaleRect(focus, focusRect, focusRatio);
                    }
                }
            }
        }
        // Start and end are the same Rect, so the frame jumps to the view instead of sliding, even
        // after an overlay offsets it.
        animateFocusTo(focusRect, focusRect);
    }
}
