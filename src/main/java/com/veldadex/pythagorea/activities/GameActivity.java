/*
 * Runs the game screen. It inflates a data-binding layout, sizes the square render view for the
 * current orientation, then hands a GameViewModel the render view and forwards lifecycle events to
 * it. The render lazy reads through the binding lazy, so the first getRender() call in onCreate is
 * what inflates and installs the layout. onStart hides the root view and fades it in 200 ms later.
 */
package com.veldadex.pythagorea.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.veldadex.coregeom.GMRender;
import com.veldadex.pythagorea.animation.AlphaAnimationKt;
import com.veldadex.pythagorea.binding.GameScreenBinding;
import com.veldadex.pythagorea.util.LanguageManager;
import com.veldadex.pythagorea.util.WindowUtils;
import com.veldadex.pythagorea.viewmodels.GameViewModel;
import com.veldadex.pythagorea60.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import static com.veldadex.pythagorea.util.DimensionUtilsKt.dimenResToDp;
import static com.veldadex.pythagorea.util.DimensionUtilsKt.dpToPx;

public final class GameActivity extends AppCompatActivityWithFragments<GameViewModel> {
    /**
     * Length in milliseconds of the fade-in started from onStart.
     */
    private static final long ANIMATION_DURATION = 1000L;

    // Properties backing the lazy delegates below
    static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GameActivity.class),
                    "render", "getRender()Lcom/veldadex/coregeom/GMRender;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GameActivity.class),
                    "binding", "getBinding()Lcom/veldadex/pythagorea/binding/GameScreenBinding;"))};

    static {
        new Companion(null);
    }

    /**
     * Resolving the render view goes through getBinding(), so the first access also inflates the
     * layout if nothing has done so yet.
     */
    private final Lazy renderLazy = LazyKt.lazy(new Function0<GMRender>() {
        public final GMRender invoke() {
            return GameActivity.this.getBinding().renderView;
        }
    });


    /**
     * setContentView inflates activity_game and makes it the activity's content. Being lazy, this
     * runs once, on first access, which must come after super.onCreate.
     */
    private final Lazy bindingLazy = LazyKt.lazy(new Function0<GameScreenBinding>() {
        public final GameScreenBinding invoke() {
            return DataBindingUtil.setContentView(GameActivity.this, R.layout.activity_game);
        }
    });

    // Wraps the base context through the language manager
    @Override
    protected void attachBaseContext(Context context) {
        // The second argument is only the name used in the exception thrown for a null context.
        Intrinsics.checkParameterIsNotNull(context, "base");
        super.attachBaseContext(LanguageManager.INSTANCE.wrapContext(context));
    }

    // To init the size of different object on screen according the orientation of the screen.
    private void initWidgetsSize() {
        // According the orientation of the device, make appropriate changes to the screen size..
        int orientation = getResources().getConfiguration().orientation;
        // Any other orientation value leaves the render view at its layout-defined size.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            initWidgetsSizeForPortrait();
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            initWidgetsSizeForLandscape();
        }
    }

    // To set different object size when the screen is in "LANDSCAPE" orientation
    private void initWidgetsSizeForLandscape() {
        Configuration config = getResources().getConfiguration();
        float margins = 0;
        // With margins at zero, the diameter starts as the full screen height in dp.
        int diameter = (int) (config.screenHeightDp - margins);

        // let render view width be at max half the screen width
        if (config.screenWidthDp / diameter < 1.5) {
            diameter = config.screenWidthDp / 2;
        }

        TextureView renderView = getBinding().renderView;
        ViewGroup.LayoutParams params = renderView.getLayoutParams();
        // Sizes so far are in dp, and layout params take pixels, so the conversion happens just
        // before assignment.
        diameter = (int) dpToPx(this, diameter);
        params.height = diameter;
        params.width = diameter;

        // getRender() returns the same view as getBinding().renderView, so this applies the params
        // read above.
        getRender().setLayoutParams(params);
    }

    private void initWidgetsSizeForPortrait() {
        float topTitleDp = dimenResToDp(this, R.dimen.gameViewLevelNumTopMargin);
        float topTitleHeightDp = dimenResToDp(this, R.dimen.gameViewLevelNumHeight);
        // The bottom edge, in dp, of the level-number title at the top of the screen.
        float topElementBottomDp = topTitleDp + topTitleHeightDp;

        float margins = dimenResToDp(this, R.dimen.gameViewTopMargin) + dimenResToDp(this, R.dimen.gameViewBottomMargin); // margins for 2 views in vertical orientation
        float arrowMargin = dimenResToDp(this, R.dimen.gameViewArrowHeight);
        float actionBarHeight = dimenResToDp(this, R.dimen.gameViewTopButtonSize);

        float backMargin = dimenResToDp(this, R.dimen.gameViewBackButtonTopMargin);

        // In dp, like every value it adds; it is subtracted from the dp screen height below.
        float topElementsPartDp = margins + topElementBottomDp + arrowMargin + (backMargin + actionBarHeight);

        float horizontalMargins = dimenResToDp(this, R.dimen.gameViewStartMargin) + dimenResToDp(this, R.dimen.gameViewEndMargin);
        Configuration config = getResources().getConfiguration();
        // The view stays square, so its side is the smaller of the free width and the free height.
        // For example, a 400×800 dp screen with 32 dp of side margins gives maxSize 368. With 250
        // dp of top elements, size is 550, so the side becomes 368.
        int maxSize = (int) (config.screenWidthDp - horizontalMargins);
        int size = (int) (config.screenHeightDp - topElementsPartDp);
        size = Math.min(size, maxSize);

        ViewGroup.LayoutParams renderLayoutParams = getRender().getLayoutParams();
        // This converts from dp to pixels only after the min, so both candidates are compared in
        // the same unit.
        size = (int) dpToPx(this, size);
        if (renderLayoutParams != null) {
            renderLayoutParams.height = size;
        }

        if (renderLayoutParams != null) {
            renderLayoutParams.width = size;
        }

        getRender().setLayoutParams(renderLayoutParams);

        // The description container gets the same pixel width as the render view, so the two line
        // up.
        ViewGroup llContainer = getBinding().levelDescriptionContainer;
        ViewGroup.LayoutParams params = llContainer.getLayoutParams();
        params.width = size;
        llContainer.setLayoutParams(params);
    }

    private void enableRender() {
        getRender().renderEnabled = true;
    }

    private GMRender getRender() {
        return (GMRender) this.renderLazy.getValue();
    }

    // To create the GameActivity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // enableRender() is the first binding access, so the layout is inflated here. That must
        // happen before initWidgetsSize reads the views.
        enableRender();
        initWidgetsSize();

        // ViewModelProviders returns the instance kept for this activity, so the view model
        // survives configuration changes.
        GameViewModel viewModel = ViewModelProviders.of(this).get(GameViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…ityViewModel::class.java)");
        this.setViewModel(viewModel);
        // init receives the sized render view. The binding gets the view model only afterwards.
        this.getViewModel().init(this, savedInstanceState, getRender());
        this.getBinding().setViewModel(this.getViewModel());
    }

    // Called by the framework when the activity is destroyed.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.getViewModel().release();
    }

    // Called by the framework when the current activity changes to paused.
    @Override
    protected void onPause() {
        super.onPause();
        this.getViewModel().pause();
    }

    // Called by the framework to restore the saved instance state.
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.getViewModel().restoreState(savedInstanceState);
    }

    // Called by the framework when a paused activity resumes and returns to active state.
    @Override
    protected void onResume() {
        super.onResume();
        Window window = this.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        // Immersive mode is applied again on every resume, not only at creation.
        WindowUtils.INSTANCE.applyImmersiveMode(window);
        this.getViewModel().resume();
    }

    // Called by the framework to save the instance state.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.getViewModel().saveState(outState);
    }

    // Called by the framework when the activity enter the start state.
    @Override
    protected void onStart() {
        View root = this.getBinding().getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        // The root is hidden before super.onStart, so the screen is not visible until the delayed
        // fade-in runs.
        root.setVisibility(View.GONE);
        super.onStart();
        // The no-argument Handler posts to the looper of the calling thread. Lifecycle callbacks
        // run on the main thread, so the animation runs there.
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                View root = GameActivity.this.getBinding().getRoot();
                Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
                AlphaAnimationKt.animateAlpha(root, true, ANIMATION_DURATION);
            }
        }, 200L);
    }

    // Get Game binding
    public final GameScreenBinding getBinding() {
        return (GameScreenBinding) this.bindingLazy.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
