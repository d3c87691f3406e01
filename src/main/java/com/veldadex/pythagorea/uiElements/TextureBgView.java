/*
 * Fills the screen with a texture background that cross-fades between three images. The
 * constructor inflates texture_bg into this layout, and onFinishInflate chains three fades, each
 * lasting animationDuration (1 to 2, 2 to 3, then 3 back to 1), and starts them. resizeBgTexture
 * is called separately with an activity. It enlarges the layout beyond the real screen size so
 * that the tiled texture fits an odd number of tiles. It reads the layout params, so the view must
 * already have a parent.
 */
package com.veldadex.pythagorea.uiElements;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.github.florent37.kotlin.pleaseanimate.PleaseAnimKt;
import com.github.florent37.kotlin.pleaseanimate.PleaseAnim;

import com.veldadex.pythagorea60.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextureBgView extends LinearLayout {
    /**
     * Duration passed to each of the three fade steps.
     */
    private final long animationDuration;

    public TextureBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.texture_bg, this);
        this.animationDuration = 2000L;
    }

    public TextureBgView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask means no attribute set was passed; marker is not used.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These ids come from texture_bg, which the constructor inflates into this view.
        final ImageView imageView1 = findViewById(R.id.main_bg_texture_image_view1);
        final ImageView imageView2 = findViewById(R.id.main_bg_texture_image_view2);
        final ImageView imageView3 = findViewById(R.id.main_bg_texture_image_view3);
        // Chain the cross-fades between the three texture images
        PleaseAnim animation = PleaseAnim.thenCouldYou$default(PleaseAnim.thenCouldYou$default(PleaseAnimKt.please$default(this.animationDuration, null, new TextureBgViewStep1(imageView1, imageView2), 2, null),
                this.animationDuration, null, new TextureBgViewStep2(imageView2, imageView3), 2, null),
                this.animationDuration, null, new TextureBgViewStep3(imageView3, imageView1), 2, null);
        // TextureBgViewStarter calls start() on the animation it is handed, so the end action can
        // run the chain again from the first fade.
        animation.withEndAction(TextureBgViewStarter.INSTANCE);
        animation.start();
    }

    public final void resizeBgTexture(AppCompatActivity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        BitmapFactory.Options backgroundOption = new BitmapFactory.Options();
        // Only the bounds are read: decodeResource fills outWidth and outHeight without building a
        // bitmap, and inScaled false keeps them in raw image pixels rather than density-scaled
        // ones.
        backgroundOption.inJustDecodeBounds = true;
        backgroundOption.inScaled = false;
        BitmapFactory.decodeResource(getResources(), R.drawable.main_bg_texture, backgroundOption);
        int backgroundWidth = backgroundOption.outWidth;
        int backgroundHeight = backgroundOption.outHeight;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Extra size beyond the screen, based on an odd number of texture tiles
        int extraWidth = 0;
        // Example: screen 1000, tile 300 gives 700/600 = 1, so 3 tiles (900). The spare 100 halved
        // is 50, and extraWidth = 300 - 50 = 250, for a width of 1250.
        if (displayMetrics.widthPixels > backgroundWidth) {
            extraWidth = backgroundWidth - (displayMetrics.widthPixels
                    - ((displayMetrics.widthPixels - backgroundWidth) / (backgroundWidth * 2) * 2 + 1) * backgroundWidth) / 2;
        }
        // A screen no larger than the tile leaves the extra at 0, so the layout matches the screen
        // in that direction.
        if (extraWidth <= 0) {
            extraWidth = 0;
        }
        int extraHeight = 0;
        // Height follows the same rule. A screen of 2000 and a tile of 300 give 1700/600 = 2, so 5
        // tiles (1500). Half the spare 500 is 250, so extraHeight is 50 and the height is 2050.
        if (displayMetrics.heightPixels > backgroundHeight) {
            extraHeight = backgroundHeight - (displayMetrics.heightPixels
                    - ((displayMetrics.heightPixels - backgroundHeight) / (backgroundHeight * 2) * 2 + 1) * backgroundHeight) / 2;
        }
        if (extraHeight <= 0) {
            extraHeight = 0;
        }
        // Each dimension grows by its own extra and starts from the real screen size, not from the
        // parent's size.
        layoutParams.width = displayMetrics.widthPixels + extraWidth;
        layoutParams.height = displayMetrics.heightPixels + extraHeight;
        setLayoutParams(layoutParams);
    }
}
