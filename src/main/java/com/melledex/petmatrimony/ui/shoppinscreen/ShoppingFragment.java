/*
 * Lists shop products in a single column or a grid and lets the user open or share a product link.
 * onCreateView builds the layout and an empty adapter, then creates the presenter and asks it to
 * reset and load products. The presenter answers through showProducts or showErrorToast, and both
 * end by choosing between the list and the empty-state layout and hiding the progress spinner. The
 * host activity must implement OnShoppingFragmentInteractionListener, whose floating button is
 * hidden on resume and shown again on pause.
 */
package com.melledex.petmatrimony.ui.shoppinscreen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.melledex.petmatrimony.api.BaseFragmentInteractionListener;
import com.melledex.petmatrimony.databinding.FragmentShoppingListBinding;
import com.melledex.petmatrimony.ui.base.BaseFragment;
import com.melledex.petmatrimony.ui.dashboardscreen.DashboardActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link OnShoppingFragmentInteractionListener}
 * interface.
 */
public class ShoppingFragment extends BaseFragment implements ShoppingScreenContract.view {
    private static final String TAG = ShoppingFragment.class.getName();
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Defaults to 1 when no arguments are set; 1 or less selects a vertical list, and larger
     * values select a grid with that many columns.
     */
    private int mColumnCount = 1;
    private FragmentShoppingListBinding binding;
    private OnShoppingFragmentInteractionListener mListener;
    private ShoppingScreenContract.presenter presenter;
    private MyProductRecyclerViewAdapter productRecyclerViewAdapter;

    /**
     * The column count travels in the arguments bundle, so it is read again whenever the fragment
     * is created.
     */
    public static ShoppingFragment newInstance(int columnCount) {
        ShoppingFragment fragment = new ShoppingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the bundle lacks the key, getInt yields 0, which setUpUi treats as a single
            // column.
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentShoppingListBinding.inflate(inflater, container, false);
        // setUpUi must run before the presenter loads, because showProducts and
        // toggleNoProfileLayout use the adapter it creates.
        setUpUi();
        presenter = new ShoppingScreenPresenter(this, getContext());
        presenter.reset();
        presenter.getListOfProduct();
        return binding.getRoot();
    }

    private void setUpUi() {
        // Set the adapter
        Context context = getContext();
        // For example, a count of 2 gives a GridLayoutManager with two columns, and 0 or 1 gives a
        // LinearLayoutManager.
        if (mColumnCount <= 1) {
            binding.list.setLayoutManager(new LinearLayoutManager(context));
        } else {
            binding.list.setLayoutManager(new GridLayoutManager(context, mColumnCount));
        }
        productRecyclerViewAdapter = new MyProductRecyclerViewAdapter(new ArrayList<>(), getContext(), this);
        binding.list.setAdapter(productRecyclerViewAdapter);
    }

    @Override
    public void showProducts(List<Product> productList) {
        // A null or empty list leaves the adapter's existing items in place; the toggle then
        // reflects the count that remains.
        if (!CollectionUtils.isEmpty(productList))
            productRecyclerViewAdapter.addItems(productList);
        toggleNoProfileLayout(productRecyclerViewAdapter);
    }

    @Override
    public void showErrorToast(String msg) {
        // The message is only written to the debug log, and the screen falls back to the
        // empty-state layout when no items are loaded.
        Log.d(TAG, msg);
        toggleNoProfileLayout(productRecyclerViewAdapter);
    }

    /**
     * Chooses between the list and the empty-state layout by item count, treating a null adapter
     * as empty; the spinner is hidden in both cases, which ends the loading state.
     */
    public void toggleNoProfileLayout(MyProductRecyclerViewAdapter myProductRecyclerViewAdapter) {
        if (binding.list != null) {
            if (myProductRecyclerViewAdapter == null || myProductRecyclerViewAdapter.getItemCount() <= 0) {
                binding.list.setVisibility(View.GONE);
                binding.noProductLayout.noProductLayout.setVisibility(View.VISIBLE);
                binding.progressBarCyclic.setVisibility(View.GONE);
            } else {
                binding.list.setVisibility(View.VISIBLE);
                binding.noProductLayout.noProductLayout.setVisibility(View.GONE);
                binding.progressBarCyclic.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof OnShoppingFragmentInteractionListener)) {
            throw new RuntimeException(context.toString() + " must implement OnHomeFragmentInteractionListener");
        }
        mListener = (OnShoppingFragmentInteractionListener) context;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null listener is skipped, so pausing never throws here.
        if (mListener != null) mListener.showFloatingButton();
    }

    @Override
    public void openProductUrl(String productUrl) {
        // Hands the URL to whichever app handles ACTION_VIEW for it.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(productUrl));
        startActivity(i);
    }

    @Override
    public void shareProduct(String productUrl) {
        // Any failure while building or starting the chooser is swallowed, so nothing appears on
        // screen.
        try {
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            // The product URL sits between blank lines after a short recommendation line, and the
            // whole body is sent as plain text.
            String shareBody = "\nLet me recommend you this product\n\n" + productUrl + "\n\n";
            share.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(share, "choose one"));
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Assumes the host is a DashboardActivity; passing null as the toolbar title clears it
        // while this screen is shown.
        if (getActivity() != null)
            ((DashboardActivity) getActivity()).setToolBarTitle(null);
        if (mListener != null) mListener.hideFloatingButton();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding with the view; callbacks that arrive after this point would find it
        // null.
        binding = null;
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnShoppingFragmentInteractionListener extends BaseFragmentInteractionListener {
        /**
         * Called on pause to restore the host's floating button, which onResume hides through
         * hideFloatingButton.
         */
        void showFloatingButton();

        void hideFloatingButton();
    }
}
