/*
 * Splits the shopping screen into a presenter that loads products and a view that shows them,
 * reports failures, and opens or shares product links.
 */
package com.melledex.petmatrimony.ui.shoppinscreen;

import java.util.List;

public interface ShoppingScreenContract {
    interface presenter {
        void reset();

        void getListOfProduct();
    }

    interface view {
        void showProducts(List<Product> productList);

        void showErrorToast(String errorMessage);

        void openProductUrl(String url);

        void shareProduct(String productUrl);
    }
}
