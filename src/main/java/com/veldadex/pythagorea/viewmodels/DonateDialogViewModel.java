/*
 * Drives a donation dialog that offers three products. The constructor injects the resource and
 * product services, marks the dialog visible, registers as a product manager listener and asks for
 * a purchase refresh, showing a progress flag meanwhile. When onProductsUpdated arrives, it clears
 * that flag, shows either the no-internet message or the market flag depending on whether any
 * products are available, and then fills each product's label and visibility. A purchase click
 * starts a buy if an activity is found and hides the dialog in either case; onCleared unregisters
 * the listener.
 */
package com.veldadex.pythagorea.viewmodels;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea.links.ResourcesService;
import com.veldadex.pythagorea.managers.ProductManager;
import com.veldadex.pythagorea.managers.ProductManagerListener;
import com.veldadex.pythagorea.util.ViewContextUtilsKt;
import com.veldadex.pythagorea60.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DonateDialogViewModel extends ViewModel implements ProductManagerListener {

    static {
        new Companion(null);
    }

    /**
     * Set by DonateDialogViewModelInjector during the constructor's inject call; it is null before
     * then, and every read checks it and throws the uninitialized-property exception naming the
     * field.
     */
    @NonNull
    public ResourcesService resourcesService;

    /**
     * Injected in the same way as resourcesService; this model registers with it as a listener in
     * the constructor and deregisters in onCleared.
     */
    @NonNull
    public ProductManager productManager;

    /**
     * Label for the first product: its resource text, followed by the price in parentheses once
     * the manager knows that price.
     */
    @NonNull
    private ObservableField<String> thanksProduct = new ObservableField<String>();

    @NonNull
    public ObservableField<String> getThanksProduct() {
        return this.thanksProduct;
    }

    @NonNull
    private ObservableField<String> bigThanksProduct = new ObservableField<String>();

    @NonNull
    public ObservableField<String> getBigThanksProduct() {
        return this.bigThanksProduct;
    }

    @NonNull
    private ObservableField<String> veryBigThanksProduct = new ObservableField<String>();

    @NonNull
    public ObservableField<String> getVeryBigThanksProduct() {
        return this.veryBigThanksProduct;
    }

    /**
     * Starts false and becomes true only when the product's id is a key of the manager's
     * available-products map.
     */
    @NonNull
    private ObservableField<Boolean> isThanksProductVisible;

    @NonNull
    public ObservableField<Boolean> isThanksProductVisible() {
        return this.isThanksProductVisible;
    }

    @NonNull
    private ObservableField<Boolean> isBigThanksProductVisible;

    @NonNull
    public ObservableField<Boolean> isBigThanksProductVisible() {
        return this.isBigThanksProductVisible;
    }

    @NonNull
    private ObservableField<Boolean> isVeryBigThanksProductVisible;

    @NonNull
    public ObservableField<Boolean> isVeryBigThanksProductVisible() {
        return this.isVeryBigThanksProductVisible;
    }

    /**
     * LiveData rather than ObservableField: set true at construction and false by every click
     * handler, so observers can dismiss the dialog.
     */
    @NonNull
    private MutableLiveData<Boolean> isDialogVisible;

    @NonNull
    public MutableLiveData<Boolean> isDialogVisible() {
        return this.isDialogVisible;
    }

    /**
     * True from syncWithMarket until onProductsUpdated clears it.
     */
    @NonNull
    private ObservableField<Boolean> isSyncWithMarketProgressVisible;

    @NonNull
    public ObservableField<Boolean> isSyncWithMarketProgressVisible() {
        return this.isSyncWithMarketProgressVisible;
    }

    @NonNull
    private ObservableField<Boolean> isNoInternetMessageVisible;

    @NonNull
    public ObservableField<Boolean> isNoInternetMessageVisible() {
        return this.isNoInternetMessageVisible;
    }

    @NonNull
    private ObservableField<Boolean> isMarketAvailable;

    @NonNull
    public ObservableField<Boolean> isMarketAvailable() {
        return this.isMarketAvailable;
    }

    /**
     * Looks up the product id string from the resource and hands it, together with the activity,
     * to buyProduct.
     */
    private void donate(@NonNull Activity activity, int productIdRes) {
        String productName;
        productName = this.getStringFromResource(productIdRes);
        ProductManager productManager = this.productManager;

        // Mirrors a Kotlin lateinit check: a model used before injection fails here with a named
        // exception instead of a plain NullPointerException.
        if (productManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productManager");
        }

        productManager.buyProduct(activity, productName);
    }

    private String getStringFromResource(int resId) {
        ResourcesService accessor = this.resourcesService;

        if (accessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourcesService");
        }

        return accessor.getString(resId);
    }

    /**
     * Example: a text of "Thanks" with a price of "0.99" gives "Thanks (0.99)"; when
     * getProductPrice returns null, the label is just "Thanks".
     */
    private String getProductLabel(int textId, int productIdRes) {
        String label;
        label = this.getStringFromResource(textId);
        String productId;

        productId = this.getStringFromResource(productIdRes);
        ProductManager productManager = this.productManager;

        if (productManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productManager");
        }

        String price;
        price = productManager.getProductPrice(productId);

        if (price != null) {
            label = label + " (" + price + ")";
        }

        return label;
    }

    private boolean isProductVisible(int resId) {
        ProductManager productManager = this.productManager;

        if (productManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productManager");
        }

        // A product counts as visible only if its id string is a key in the available-products
        // map; that map's values play no part.
        return productManager.getAvailableProducts().containsKey(this.getStringFromResource(resId));
    }

    /**
     * Reads the manager's current product state, so it is only meaningful after a refresh has
     * reported back through onProductsUpdated.
     */
    private void updateProductsInfo() {

        this.thanksProduct.set(this.getProductLabel(R.string.buy_thanks1, R.string.donate_thanks_id));
        this.bigThanksProduct.set(this.getProductLabel(R.string.buy_thanks2, R.string.donate_big_thanks_id));
        this.veryBigThanksProduct.set(this.getProductLabel(R.string.buy_thanks3, R.string.donate_very_big_thanks_id));
        this.isThanksProductVisible.set(this.isProductVisible(R.string.donate_thanks_id));
        this.isBigThanksProductVisible.set(this.isProductVisible(R.string.donate_big_thanks_id));
        this.isVeryBigThanksProductVisible.set(this.isProductVisible(R.string.donate_very_big_thanks_id));
    }

    /**
     * Shows the progress indicator until onProductsUpdated clears it.
     */
    private void syncWithMarket() {
        // Set before refreshPurchases runs: if the manager calls onProductsUpdated during that
        // call, setting the flag afterwards would overwrite the false and leave the progress
        // showing.
        this.isSyncWithMarketProgressVisible.set(true);
        ProductManager productManager = this.productManager;

        if (productManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productManager");
        }

        productManager.refreshPurchases();
    }

    public final void onCancelClick(@NonNull View view) {
        this.isDialogVisible.setValue(false);
    }

    public final void onThanksClick(@NonNull View view) {
        Activity activity;
        activity = ViewContextUtilsKt.findActivity(view);

        // Without an activity no purchase starts, but the dialog still closes below.
        if (activity != null) {
            this.donate(activity, R.string.donate_thanks_id);
        }

        this.isDialogVisible.setValue(false);
    }

    public final void onBigThanksClick(@NonNull View view) {
        Activity activity;
        activity = ViewContextUtilsKt.findActivity(view);

        if (activity != null) {
            this.donate(activity, R.string.donate_big_thanks_id);
        }

        this.isDialogVisible.setValue(false);
    }

    public final void onVeryBigThanksClick(@NonNull View view) {
        Activity activity;
        activity = ViewContextUtilsKt.findActivity(view);

        if (activity != null) {
            this.donate(activity, R.string.donate_very_big_thanks_id);
        }

        this.isDialogVisible.setValue(false);
    }

    @Override
    protected void onCleared() {
        ProductManager productManager = this.productManager;

        if (productManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productManager");
        }

        // Deregisters so that the manager stops calling onProductsUpdated on a model whose owner
        // is gone.
        productManager.removeListener(this);
    }

    public DonateDialogViewModel() {
        super();
        this.isThanksProductVisible = new ObservableField(false);
        this.isBigThanksProductVisible = new ObservableField(false);
        this.isVeryBigThanksProductVisible = new ObservableField(false);
        this.isDialogVisible = new MutableLiveData();
        this.isSyncWithMarketProgressVisible = new ObservableField(false);
        this.isNoInternetMessageVisible = new ObservableField(false);
        this.isMarketAvailable = new ObservableField(false);
        // Must run before any read of productManager or resourcesService; the lines below depend
        // on both fields being set.
        PythagoreaApplication.Companion.getAppComponent().inject(this);
        this.isDialogVisible.setValue(true);
        ProductManager productManager = this.productManager;

        if (productManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productManager");
        }

        // Registers before syncWithMarket so that the update triggered by the refresh reaches this
        // listener.
        productManager.addListener(this);
        this.syncWithMarket();
    }

    @Override
    public void onProductsUpdated(int responseCode) {
        this.isSyncWithMarketProgressVisible.set(false);
        ProductManager productManager = this.productManager;

        if (productManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productManager");
        }

        boolean noProducts;
        noProducts = productManager.getAvailableProducts().isEmpty();
        ObservableField<Boolean> target;

        // Example: an empty available-products map sets the no-internet message to true; a map
        // with any entry sets the market flag to true instead.
        target = noProducts ? this.isNoInternetMessageVisible : this.isMarketAvailable;
        target.set(true);
        this.updateProductsInfo();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
