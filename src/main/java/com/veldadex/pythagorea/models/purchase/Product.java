package com.veldadex.pythagorea.models.purchase;

/**
 * A product the store offers, with its price as the store formats it.
 */
public final class Product {
    private final String productId;
    private final String price;

    public Product(String productId, String price) {
        this.productId = productId;
        this.price = price;
    }

    /**
     * A display string from the store; no number is parsed from it here.
     */
    public String getPrice() {
        return price;
    }
}
