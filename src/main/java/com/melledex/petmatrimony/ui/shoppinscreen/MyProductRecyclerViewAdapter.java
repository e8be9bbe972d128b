/*
 * Binds a list of Product items to rows that show a name and an image, with a view button and a
 * share icon that call back into the shopping view. The adapter keeps the list it was given and
 * replaces that list's contents in addItems, then redraws every row. Click handlers read
 * holder.mItem when the click happens, so a recycled holder acts on the product it currently
 * shows.
 */
package com.melledex.petmatrimony.ui.shoppinscreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melledex.petmatrimony.R;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Product}.
 */
public class MyProductRecyclerViewAdapter extends RecyclerView.Adapter<MyProductRecyclerViewAdapter.ViewHolder> {

    /**
     * The adapter keeps this list and changes it in place in addItems, so the list passed in must
     * be modifiable.
     */
    private final List<Product> mValues;
    private ShoppingScreenContract.view fragment;
    private Context context;

    public MyProductRecyclerViewAdapter(List<Product> items, Context context, ShoppingScreenContract.view fragment) {
        mValues = items;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates R.layout.fragment_shopping, and the ViewHolder looks up its child
        // views once.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_shopping, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Stores the bound product on the holder so the click handlers below read the current item
        // rather than a captured position.
        holder.mItem = mValues.get(position);
        holder.mProductName.setText(mValues.get(position).productName);
        // Glide shows the shopping drawable until the product image loads, and it reuses the
        // target view across rebinds.
        Glide.with(context)
                .load(holder.mItem.getProductImage())
                .placeholder(R.drawable.shopping)
                .into(holder.mProductImage);
        // New listeners are set on every bind and replace those from the holder's previous item.
        holder.mViewProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.openProductUrl(holder.mItem.getProductUrl());
            }
        });
        holder.mShareProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.shareProduct(holder.mItem.getProductUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Replaces rather than appends: old items are cleared first, and notifyDataSetChanged redraws
     * all rows because no finer change is reported.
     */
    public void addItems(List<Product> productList) {
        mValues.clear();
        mValues.addAll(productList);
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views once per holder so binding does no repeated lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView mProductName;
        public final ImageView mProductImage;
        public final Button mViewProduct;
        public final ImageView mShareProduct;
        public Product mItem;

        public ViewHolder(View view) {
            super(view);
            mProductName = view.findViewById(R.id.tvProductName);
            mProductImage = view.findViewById(R.id.ivProductImage);
            mViewProduct = view.findViewById(R.id.btnViewProduct);
            mShareProduct = view.findViewById(R.id.shareProduct);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mProductName.getText() + "'";
        }
    }
}
