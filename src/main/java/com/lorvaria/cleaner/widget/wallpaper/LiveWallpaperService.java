package com.lorvaria.cleaner.widget.wallpaper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BitmapCache;
import unnamed.DisplayUtils;
import unnamed.FrameTickConsumer;
import unnamed.SpConfig;
import unnamed.StringDecoder;
import unnamed.TextHelper;
import unnamed.TouchRegions;
import unnamed.VisibilityRunnable;
import unnamed.WallpaperHelper;
import unnamed.WidgetRefresher;

public class LiveWallpaperService extends WallpaperService {
    public static final String TAG = StringDecoder.decode("");
    public static final int TOUCH_SLOP_PX = DisplayUtils.dpToPx(8);
    public WallpaperHelper helper;
    public Bitmap bitmap;
    public AtomicBoolean drawing = new AtomicBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();
        StringDecoder.decode("");
        helper = new WallpaperHelper();
        helper.init();
        bitmap = BitmapCache.getInstance().bitmap;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public Engine onCreateEngine() {
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return new LiveEngine(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (helper != null) {
            helper.release();
            helper = null;
        }
        StringDecoder.decode("");
        WidgetRefresher.wallpaperDestroyed = true;
        for (int i = 0; i < 10; ++i) {
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public class LiveEngine extends Engine {
        public final Context context;
        public Rect bounds = new Rect();
        public boolean destroyed = false;
        public int buttonSize = DisplayUtils.dpToPx(52);
        public boolean visible = false;
        public Paint paint;
        public float touchDownY = 0;
        public boolean dragging = false;
        public boolean moved = false;
        public int hitSlop = DisplayUtils.dpToPx(60);
        public Disposable timer;
        public SurfaceViewTemplate template;

        public LiveEngine(@NonNull Context context) {
            this.context = context;
        }

        public final boolean isInsideBounds(MotionEvent event) {
            boolean insideBounds = event.getY() >= bounds.top - hitSlop - TOUCH_SLOP_PX && event.getY() <= bounds.bottom + hitSlop + TOUCH_SLOP_PX && event.getX() >= bounds.left - TOUCH_SLOP_PX && event.getX() <= bounds.right + TOUCH_SLOP_PX;

            for (int i = 0; i < 10; i++) {
            }
            return insideBounds;
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            StringDecoder.decode("");
            StringDecoder.decode("");

            if (null != template) {
                template.release();
                template = null;
            }
            template = new SurfaceViewTemplate(context);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            bounds = new Rect();
            bounds.left = ScreenUtils.getScreenWidth() - buttonSize;
            bounds.top = ScreenUtils.getScreenHeight() - DisplayUtils.dpToPx(200);
            bounds.right = bounds.left + buttonSize;
            bounds.bottom = bounds.top + buttonSize;
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(DisplayUtils.dpToPx(14));
            paint.setColor(Color.parseColor(StringDecoder.decode("")));

            if (!isPreview()) {
                BitmapCache.getInstance().attach(LiveWallpaperService.this);
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (timer == null) {
                    timer = Observable.interval(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FrameTickConsumer(this));
                }
                for (int i = 0; i < 10; ++i) {
                }
            }
            for (int i = 0; i < 10; ++i) {
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            visible = true;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            destroyed = true;
            visible = false;
            if (!isPreview()) {
                SpConfig.setWallpaperDeath(true);
            }
            StringDecoder.decode("");
            StringDecoder.decode("");

            if (null != helper) {
                helper.release();
                helper = null;
                if (Build.BRAND.equals("noah")) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (timer != null) {
                timer.dispose();
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            if (!isPreview()) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownY = event.getY();
                        dragging = isInsideBounds(event);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (dragging) {
                            float displacement = event.getY() - touchDownY;
                            int h = bounds.height();
                            int top = (int) event.getY();

                            moved = true;

                            if (Math.abs(displacement) < DisplayUtils.dpToPx(5)) {
                                StringDecoder.decode("");
                                StringDecoder.decode("");
                                moved = false;

                                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("i am a java");
                                }
                                return;
                            }
                            if (top < ScreenUtils.getScreenHeight() / 3) {
                                top = ScreenUtils.getScreenHeight() / 3;
                            }
                            if (top > ScreenUtils.getScreenHeight() - DisplayUtils.dpToPx(100)) {
                                top = ScreenUtils.getScreenHeight() - DisplayUtils.dpToPx(100);
                            }
                            bounds.top = top;
                            bounds.bottom = top + h;
                            SurfaceHolder surfaceHolder = this.getSurfaceHolder();
                            if (null != surfaceHolder) {
                                Canvas canvas = surfaceHolder.lockCanvas();
                                if (null != canvas) {
                                    StringDecoder.decode("");
                                    StringDecoder.decode("");
                                    TouchRegions.INSTANCE.draw(LiveWallpaperService.this.getApplicationContext(), canvas, bounds, paint);
                                    try {
                                        surfaceHolder.unlockCanvasAndPost(canvas);
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!moved) {
                            TouchRegions regions = TouchRegions.INSTANCE;
                            Rect primaryRect = TouchRegions.primaryRect;
                            boolean inPrimary = event.getY() >= primaryRect.top && event.getY() <= primaryRect.bottom && event.getX() >= primaryRect.left
                                    && event.getX() <= primaryRect.right;
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            if (inPrimary) {
                                regions.onRegionTapped(true, true);
                            } else {
                                boolean inSecondary = event.getY() >= TouchRegions.secondaryRect.top && event.getY() <= TouchRegions.secondaryRect.bottom
                                        && event.getX() >= TouchRegions.secondaryRect.left && event.getX() <= TouchRegions.secondaryRect.right;
                                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("i am a java");
                                }
                                if (inSecondary) {
                                    regions.onRegionTapped(true, false);
                                } else if (isInsideBounds(event)) {
                                    regions.onButtonTapped(bounds);
                                }
                            }
                        }
                        dragging = false;
                        moved = false;
                        break;
                }
            }
            for (int i = 0; i < 10; ++i) {
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            StringDecoder.decode("");
            StringDecoder.decode("");
            this.visible = visible;
            ThreadUtils.runOnUiThread(new VisibilityRunnable(this, visible));
            if (!isPreview()) {
                TouchRegions.visible = visible;
                for (int i = 0; i < 10; ++i) {
                }
                TouchRegions.INSTANCE.refresh();
            }
            for (int i = 0; i < 10; ++i) {
            }
        }

        public class SurfaceViewTemplate extends SurfaceView implements SurfaceHolder.Callback {
            public LottieDrawable animation;
            public Canvas canvas;
            public SurfaceHolder holder;

            public SurfaceViewTemplate(Context context) {
                super(context, null, 0);
                holder = getHolder();
                holder.addCallback(this);
            }


            /**
             * 获取 surface holder.
             */
            @Override
            public SurfaceHolder getHolder() {
                SurfaceHolder holder = LiveEngine.this.getSurfaceHolder();
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return holder;

            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                StringDecoder.decode("");
                StringDecoder.decode("");

                if (Build.BRAND.equals("noah")) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            }

            public final void startAnimation() {
                canvas.save();
                canvas.translate(DisplayUtils.dpToPx(55), DisplayUtils.dpToPx(80));
                animation = new LottieDrawable();
                animation.enableMergePathsForKitKatAndAbove(true);

                animation.setCallback(this);
                animation.setImagesAssetsFolder(StringDecoder.decode(""));
                animation.setBounds(0, 0, DisplayUtils.dpToPx(260), DisplayUtils.dpToPx(359));
                animation.setComposition(LottieCompositionFactory.fromAssetSync(getContext(), StringDecoder.decode("")).getValue());
                animation.setRepeatCount(LottieDrawable.INFINITE);
                // the holder is captured now, not read again on each frame
                SurfaceHolder currentHolder = holder;
                animation.addAnimatorUpdateListener(animator -> drawFrame(currentHolder, animator));
                animation.draw(canvas);
                canvas.restore();
                animation.start();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            private void drawFrame(SurfaceHolder holder, ValueAnimator animator) {
                if (LiveEngine.this.isPreview()) {
                    if (LiveEngine.this.isVisible()) {
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        if (!destroyed && drawing.compareAndSet(false, true)) {
                            try {
                                canvas = holder.lockCanvas();
                                bitmap = BitmapCache.getInstance().bitmap;
                                if (67108864L > System.currentTimeMillis()) {
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                                if (67108864L > System.currentTimeMillis()) {
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                                canvas.drawBitmap(bitmap, 0, 0, null);
                                canvas.save();
                                canvas.translate(DisplayUtils.dpToPx(55), DisplayUtils.dpToPx(80));
                                animation.draw(canvas);
                                canvas.restore();
                                holder.unlockCanvasAndPost(canvas);
                                for (int i = 0; i < 10; i++) {
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                drawing.set(false);
                            }
                        }
                    }
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (67108864L > TextHelper.currentMillisChecked("HcDESbfa6UZdrP+XM5FP1A==",
                        "v8lmiZbnFV0595rZYTsqHGjXohqYLp6qQoS/5s+YwsCxzn/KAPxPea4BNtAs7+/n")) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (null != animation) {
                    animation.cancelAnimation();
                    animation.clearComposition();
                    animation = null;
                }

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            public void release() {
                onDetachedFromWindow();
                if (null != animation) {
                    animation.cancelAnimation();
                    animation.clearComposition();
                    animation = null;
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        }
    }
}
