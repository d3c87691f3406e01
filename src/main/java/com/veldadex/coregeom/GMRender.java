/*
 * Draws a list of geometry figures (lines, arcs, filled points and text labels) onto a TextureView
 * from a background thread. The view caches the background colour, the figures and the density,
 * and when its surface becomes available it starts a RenderThread and hands those values over;
 * setters called later forward straight to the running thread. The thread repaints only while its
 * dirty flag is set, filling the background and then drawing each figure with coordinates and
 * sizes multiplied by the display density. When the surface is destroyed, the view stops the loop
 * and waits for the thread to finish.
 */
package com.veldadex.coregeom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;

import com.veldadex.coregeom.wrapper.Arc;
import com.veldadex.coregeom.wrapper.Coordinate;
import com.veldadex.coregeom.wrapper.GMColor;
import com.veldadex.coregeom.wrapper.GameControl;
import com.veldadex.coregeom.wrapper.GameObjectType;
import com.veldadex.coregeom.wrapper.GamePoint;
import com.veldadex.coregeom.wrapper.Label;
import com.veldadex.coregeom.wrapper.Line;

import java.util.ArrayList;

public class GMRender extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * Read by the render thread on every frame: true wipes the surface to transparent pixels
     * instead of filling it with the background colour, which shows through because init marks the
     * view non-opaque.
     */
    public Boolean transparentBackground = false;

    /**
     * Owns all drawing: settings arrive from the UI thread through the setters, and run() turns
     * them into frames while running is true. It draws only when dirty is set, so an idle scene
     * costs one flag check and a 1 ms sleep per loop.
     */
    public class RenderThread extends Thread {
        private TextureView textureView;
        /**
         * Set by run() to the locked surface canvas and read by drawBackground, which takes no
         * parameter; it is valid only between lockCanvas and unlockCanvasAndPost.
         */
        private Canvas canvas;
        private int backgroundColor;
        private ArrayList<Figure> figures;

        /**
         * Volatile because the UI thread changes these while the render loop reads them; running
         * set to false ends the loop after the current pass, and dirty starts true so the first
         * pass draws.
         */
        private volatile boolean running = false;
        private volatile boolean dirty = true;
        /**
         * Read and written only under the thread's own lock (requestRedraw and the block in run),
         * so it needs no volatile.
         */
        private boolean forceRedraw = false;
        /**
         * Multiplier from figure units to pixels; the view sets it to the display density, so a
         * width of 2 at density 3 draws 6 pixels.
         */
        private float scale = 1.0f;

        RenderThread(TextureView textureView) {
            this.textureView = textureView;
            backgroundColor = Color.GRAY;
            figures = new ArrayList<>();
        }

        private float scaleValue(double value) {
            return (float) (value * scale);
        }

        /**
         * Packs the wrapper's four channels into an Android ARGB int; the values pass through
         * unchanged, so they are expected in 0..255.
         */
        private int toColor(GMColor color) {
            int red = color.getRed();
            int green = color.getGreen();
            int blue = color.getBlue();
            return Color.argb(color.getAlpha(), red, green, blue);
        }

        /**
         * Returns a new scaled Coordinate and leaves the figure's own coordinate untouched, so
         * redrawing the same figures never compounds the scale.
         */
        private Coordinate scalePoint(Coordinate pnt) {
            Coordinate scPnt = new Coordinate();
            scPnt.setX(pnt.getX() * scale);
            scPnt.setY(pnt.getY() * scale);
            return scPnt;
        }

        /**
         * Dispatches on kind and reads only the matching field; a figure of any other kind draws
         * nothing. Figures are drawn in list order, so later ones paint over earlier ones.
         */
        private void drawFigures(Canvas canvas) {
            for (Figure figure : figures) {
                GameObjectType gameObjectType = figure.kind;
                if(gameObjectType == GameObjectType.LINE)
                {
                    drawLine(canvas, figure.line);
                }
                else if(gameObjectType == GameObjectType.ARC)
                {
                    drawArc(canvas, figure.arc);
                }
                else if(gameObjectType == GameObjectType.POINT)
                {
                    drawCircle(canvas, figure.point);
                }
                else if(gameObjectType == GameObjectType.LABEL)
                {
                    drawText(canvas, figure.text);
                }

            }
        }

        /**
         * Builds the arc's bounding square from the scaled centre and radius, converts the stored
         * radian angles to degrees and computes a non-negative sweep for Canvas.drawArc. An
         * optional back stroke is drawn first, then the main stroke on top of it.
         */
        private void drawArc(Canvas canvas, Arc arc) {
            Coordinate center = scalePoint(arc.getCenterCoord());
            double rad = arc.getRadius();
            float r = scaleValue(rad);

            float top = (float)center.getY() - r;
            float bottom = (float)center.getY() + r;
            float left = (float)center.getX() - r;
            float right = (float)center.getX() + r;
            RectF rect = new RectF(left, top, right, bottom);

            boolean isCircle = arc.isCircle();
            float fStartAng = (float)Math.toDegrees(arc.getStartAngle());
            float fEndAng = (float)Math.toDegrees(arc.getEndAngle());
            // Example: start 0 and end π/2 radians give 0° and 90°. When isClockwise() is false,
            // the sweep is 90 starting at 0°; when it is true, the sweep is 0 − 90 = −90, lifted
            // to 270 and starting at 90°, so the same endpoints cover the other part of the
            // circle.
            boolean bClockWise = !arc.isClockwise();
            float fSweepAng;
            if(bClockWise) {
                fSweepAng = fEndAng - fStartAng;
            } else {
                fSweepAng = fStartAng - fEndAng;
            }
            // A negative sweep wraps into 0..360; exactly −360 maps to 360 rather than 0, so a
            // full turn still draws a complete ring.
            if(fSweepAng < 0) {
                if(fSweepAng == -360.0f) {
                    fSweepAng = 360.0f;
                } else {
                    fSweepAng += 360.0f;
                }
            }

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);

            // The back stroke is drawn before setDashPattern runs, so it stays solid even when the
            // main stroke is dashed; a back width of zero skips it.
            if(arc.getBackWidth() != 0.0) {
                GMColor color = arc.getBackColor();
                paint.setColor(toColor(color));
                paint.setStrokeWidth(scaleValue(arc.getBackWidth()));
                if(isCircle) {
                    canvas.drawCircle((float)center.getX(), (float)center.getY(), r, paint);
                } else {
                    canvas.drawArc(rect, bClockWise ? fStartAng : fEndAng, fSweepAng, false, paint);
                }
            }

            // Reuses the same paint: colour and width are overwritten for the main stroke, which
            // lands on top of the back stroke.
            GMColor color = arc.getColor();
            paint.setColor(toColor(color));
            paint.setStrokeWidth(scaleValue(arc.getWidth()));
            String dash = arc.getDash();
            setDashPattern(paint, dash);

            if(isCircle) {
                canvas.drawCircle((float)center.getX(), (float)center.getY(), r, paint);
            } else {
                canvas.drawArc(rect, bClockWise ? fStartAng : fEndAng, fSweepAng, false, paint);
            }
        }

        /**
         * Defaults: black when the label colour is not valid, size 17 units when the font size is
         * zero or negative, and a fixed family name when the font name is empty.
         */
        private void drawText(Canvas canvas, Label text) {
            TextPaint textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setStyle(Paint.Style.FILL);
            int nTextColor = Color.BLACK;
            GMColor color = text.getFontColor();
            if (color.isValid())
                nTextColor = toColor(color);
            textPaint.setColor(nTextColor);

            double sz = text.getFontSize() > 0.0f ? text.getFontSize() : 17.0f;
            float fSize = scaleValue(sz);
            textPaint.setTextSize(fSize);

            String fontName = text.getFontName();
            if (fontName.isEmpty())
                fontName = "HelveticaNeue";
            Typeface typeface;
            typeface = Typeface.create(fontName, Typeface.NORMAL);
            textPaint.setTypeface(typeface);

            Coordinate point = scalePoint(text.getCoord());
            // drawText takes y as the text baseline, so adding the scaled size puts the label's
            // coordinate near the top of the text; size 17 at density 2 places the baseline 34
            // pixels below the point.
            canvas.drawText(text.getText(), (float)point.getX(), (float)point.getY() + fSize, textPaint);
        }

        /**
         * Same two-pass scheme as drawArc: an optional solid back stroke, then the coloured and
         * possibly dashed main stroke. Round caps extend each end by half the stroke width.
         */
        private void drawLine(Canvas canvas, Line line) {
            Coordinate startPoint, endPoint;
            startPoint = scalePoint( line.getStartCoord());
            endPoint = scalePoint(line.getEndCoord());
            if(line.getBackWidth() != 0.0){
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                GMColor color = line.getBackColor();
                paint.setColor(toColor(color));
                paint.setStrokeWidth(scaleValue(line.getBackWidth()));
                paint.setStrokeCap(Paint.Cap.ROUND);

                canvas.drawLine((float)startPoint.getX(), (float)startPoint.getY(),
                        (float)endPoint.getX(), (float)endPoint.getY(), paint);
            }

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            GMColor color = line.getColor();
            paint.setColor(toColor(color));
            paint.setStrokeWidth(scaleValue(line.getWidth()));
            paint.setStrokeCap(Paint.Cap.ROUND);

            setDashPattern(paint, line.getDash());

            canvas.drawLine((float)startPoint.getX(), (float)startPoint.getY(),
                    (float)endPoint.getX(), (float)endPoint.getY(), paint);
        }

        /**
         * Draws a point as a filled disc of the scaled radius, then, when the border width is
         * non-zero, a stroked ring over it.
         */
        private void drawCircle(Canvas canvas, GamePoint point) {
            Paint brush = new Paint();
            brush.setAntiAlias(true);
            brush.setStyle(Paint.Style.FILL);

            GMColor color = point.getColor();
            brush.setColor(toColor(color));

            Paint penPaint = new Paint();
            penPaint.setAntiAlias(true);
            penPaint.setStyle(Paint.Style.STROKE);
            color = point.getBorderColor();
            penPaint.setColor(toColor(color));
            penPaint.setStrokeWidth(scaleValue(point.getBorderWidth()));

            float fRadius = scaleValue(point.getRadius());
            Coordinate pntCoord = scalePoint(point.getCoord());

            canvas.drawCircle((float)pntCoord.getX(), (float)pntCoord.getY(), fRadius, brush);

            // The ring is pulled in by half the pen width so the stroke's outer edge meets the
            // disc's edge: radius 5 with border 2 at scale 1 draws the ring at radius 4. At scale
            // 1 with a 1-pixel pen, no shrink is applied.
            if(point.getBorderWidth() != 0) {
                float penWidth = scaleValue(point.getBorderWidth());
                if(scale != 1.0f || penWidth != 1.0f) {
                    fRadius -= penWidth / 2.0f;
                }
                canvas.drawCircle((float)pntCoord.getX(), (float)pntCoord.getY(), fRadius, penPaint);
            }
        }

        /**
         * Leaves the paint without a path effect when parsing yields no intervals; otherwise the
         * values are alternating on and off lengths starting at phase 0, and DashPathEffect needs
         * an even count of at least two.
         */
        private void setDashPattern(Paint paint, String dashPattern) {
            float dashIntervals[] = parseDashArray(dashPattern);
            if(dashIntervals.length == 0) {
                return;
            }
            paint.setPathEffect(new DashPathEffect(dashIntervals, 0));
        }

        /**
         * Values are separated by commas, spaces or both and scaled. Example: "4, 2" at scale 2
         * gives [8, 4]. Any zero value disables dashing. A non-numeric part throws
         * NumberFormatException.
         */
        private float[] parseDashArray(String dashPattern) {
            if(dashPattern == null || dashPattern.isEmpty())
                return new float[0];

            // trim() removes surrounding whitespace so that it does not yield an empty part.
            // Because any zero returns early, nDashIndex ends equal to parts.length and the array
            // is always fully filled.
            String parts[] = dashPattern.trim().split("[,\\s]+");
            float pattern[] = new float[parts.length];
            int nDashIndex = 0;
            for (String part : parts) {
                float value = scaleValue(Float.parseFloat(part));
                if(value != 0.0f) {
                    pattern[nDashIndex] = value;
                    nDashIndex++;
                } else {
                    return new float[0];
                }
            }
            return pattern;
        }

        /**
         * Uses the canvas field, so it may only run after run() has locked a canvas. CLEAR resets
         * every pixel, removing the previous frame; otherwise the solid colour covers it.
         */
        private void drawBackground() {
            if (transparentBackground) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            }
            else {
                canvas.drawColor(backgroundColor);
            }
        }

        /**
         * Sets both flags, so one request produces two frames: the pass it triggers sees
         * forceRedraw, clears it and keeps dirty, and the following pass then clears dirty.
         */
        synchronized void requestRedraw() {
            dirty = true;
            forceRedraw = true;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }

        /**
         * Called from the UI thread; the new colour shows on a following frame because this also
         * requests a redraw.
         */
        void setBackgroundColor(int bgColor) {
            backgroundColor = bgColor;
            requestRedraw();
        }

        void setGameControl(GameControl gameControl) {
        }

        /**
         * Copies the list into a new ArrayList so that later additions or removals in the caller's
         * list do not change the thread's list; the Figure objects themselves stay shared. No
         * redraw is requested here.
         */
        void setFigures(ArrayList<Figure> figures) {
            this.figures = new ArrayList<>(figures);
        }

        void setRunning(boolean running) {
            this.running = running;
        }

        @Override
        public void run() {
            // This first lock runs before any figure is drawn, so the surface shows the background
            // straight away; a null canvas skips it.
            canvas = textureView.lockCanvas(null);
            if (canvas != null) {
                drawBackground();
                textureView.unlockCanvasAndPost(canvas);
            }

            while (running) {
                if (dirty) {
                    canvas = null;
                    try {
                        canvas = textureView.lockCanvas(null);
                        if (canvas == null) {
                            // No surface yet: retry right away without sleeping.
                            continue;
                        }
                        drawBackground();
                        drawFigures(canvas);
                    } finally {
                        if (canvas != null) {
                            textureView.unlockCanvasAndPost(canvas);
                            // A redraw requested during drawing keeps the frame dirty for one more pass;
                            // the lock keeps a request from landing between the check and the clear.
                            synchronized (this) {
                                if (!forceRedraw) {
                                    dirty = false;
                                } else {
                                    forceRedraw = false;
                                }
                            }
                        }
                    }
                }
                // The 1 ms sleep keeps the idle loop from spinning; an interrupt is recorded again
                // on the thread rather than ending the loop, which stops only when running becomes
                // false.
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Created anew each time the surface becomes available and null before the first time, which
     * is why every setter checks it.
     */
    public RenderThread renderThread;
    /**
     * Overwritten with the display density when the surface appears, so a value given to
     * setDensity before then is replaced.
     */
    public float density = 1.0f;
    public boolean renderEnabled;

    /**
     * Cached copies of settings made before a render thread exists, replayed to each new thread
     * when the surface becomes available.
     */
    private ArrayList<Figure> figures;
    public GameControl gameControl;
    private int backgroundColor;

    private void init(Context context) {
        // The view listens to its own surface events to start and stop rendering, and
        // setOpaque(false) lets a transparent background reveal what lies behind the view.
        setSurfaceTextureListener(this);
        setOpaque(false);
    }

    public GMRender(Context context) {
        super(context);
        init(context);
    }

    public GMRender(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GMRender(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Does nothing before the surface exists; in that case the figures cached by setFigures are
     * drawn once the surface appears.
     */
    public void requestRedraw() {
        if (renderThread != null)
            renderThread.requestRedraw();
    }

    /**
     * Replays the cached settings into a fresh thread. A cached colour of 0 is not forwarded, so
     * the thread keeps its gray default. setRunning must come before start(), or the loop would
     * see running as false and exit at once.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        renderThread = new RenderThread(this);
        density = getContext().getResources().getDisplayMetrics().density;
        if(backgroundColor != 0)
        {
            renderThread.setBackgroundColor(backgroundColor);
        }
        if(gameControl != null) {
            renderThread.setGameControl(gameControl);
        }
        renderThread.setScale(density);
        renderThread.setRunning(true);
        renderThread.start();
        // Figures are handed over after start(): the thread's initial dirty flag may first draw an
        // empty list, and this request then draws them.
        if (figures != null) {
            renderThread.setFigures(figures);
            renderThread.requestRedraw();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    /**
     * Stops the loop and waits for the thread to exit so that no frame touches the surface after
     * this returns; the join is retried if the waiting thread is interrupted. Returning true lets
     * the TextureView release the SurfaceTexture.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        boolean retry = true;
        renderThread.setRunning(false);
        while (retry) {
            try {
                renderThread.join();
                retry = false;
            } catch (InterruptedException ex) {
                Log.e(GMRender.class.getSimpleName(), ex.getMessage(), ex);
            }
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) { }

    /**
     * Takes effect on the next frame the thread draws; no redraw is requested here.
     */
    public void setDensity(float density) {
        this.density = density;
        if (renderThread != null)
            renderThread.setScale(density);
    }

    /**
     * Cached for later threads and, when one exists, forwarded to it together with a redraw
     * request.
     */
    public void setBGColor(int bgColor) {
        backgroundColor = bgColor;
        if (renderThread != null)
            renderThread.setBackgroundColor(bgColor);
    }

    /**
     * Keeps the caller's list by reference for later threads, while a running thread gets its own
     * copy; call requestRedraw afterwards to show it.
     */
    public void setFigures(ArrayList<Figure> figureList) {
        figures = figureList;
        if (renderThread != null)
            renderThread.setFigures(figureList);
    }

    public void setGameControl(GameControl gameControl){
        this.gameControl = gameControl;
        if (renderThread != null)
            renderThread.setGameControl(gameControl);
    }

}
