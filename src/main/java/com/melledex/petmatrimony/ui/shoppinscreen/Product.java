/*
 * One product of the PRODUCTS node: its name, image and shop link. The no-argument constructor
 * and the setters let the database fill it by bean properties.
 */
package com.melledex.petmatrimony.ui.shoppinscreen;

public class Product {

    /**
     * Package visible because the list adapter reads it directly.
     */
    String productName;
    String productImage;
    String productUrl;

    public Product() {
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }
}
