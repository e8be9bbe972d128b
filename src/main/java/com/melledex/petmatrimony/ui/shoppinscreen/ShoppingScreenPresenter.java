/*
 * Loads products from the shared database singleton and reports the result to the view. A
 * non-empty list goes to showProducts, while an empty or null result and a database error both go
 * to showErrorToast, so each outcome the database reports produces one view callback.
 */
package com.melledex.petmatrimony.ui.shoppinscreen;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.util.CollectionUtils;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.database.DesiMatrimonyDataBase;

import java.util.List;

public class ShoppingScreenPresenter implements ShoppingScreenContract.presenter {
    private String Tag = ShoppingScreenPresenter.class.getName();
    private ShoppingScreenContract.view view;
    private final DesiMatrimonyDataBase desiMatrimonyDataBase;

    public ShoppingScreenPresenter(ShoppingScreenContract.view view, Context context) {
        this.view = view;
        desiMatrimonyDataBase = DesiMatrimonyDataBase.getInstance(context);
    }

    @Override
    public void getListOfProduct() {
        desiMatrimonyDataBase.getListOfProduct(new OnDatabaseOperationListener() {
            @Override
            public void onComplete(Object data) {
                // The callback's data is cast without a check, and a List of Product is expected
                // here.
                List<Product> products = (List<Product>) data;
                Log.d(Tag, "getListOfProducts map" + products);
                if (!CollectionUtils.isEmpty(products))
                    view.showProducts(products);
                else view.showErrorToast("No products available at the moment");
            }

            @Override
            public void onError(String errorMessage) {
                view.showErrorToast(errorMessage);
            }
        });
    }

    @Override
    public void reset() {
    }
}
