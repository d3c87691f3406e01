package com.veldadex.pythagorea.models.purchase;

/**
 * A bought product, with the purchase token that consumes it.
 */
public final class OwnedProduct {
    private final String productId;
    private final String productToken;

    /**
     * Neither value is checked for null before it is stored.
     */
    public OwnedProduct(String productId, String productToken) {
        this.productId = productId;
        this.productToken = productToken;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductToken() {
        return productToken;
    }
}
