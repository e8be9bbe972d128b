/*
 * Triggers paged loading as a RecyclerView with a LinearLayoutManager nears its last item.
 * onScrolled compares the current item count with the count recorded after the previous load.
 * Growth ends the loading state and advances the page. Reaching the end of the list while not
 * loading calls onLoadMore.
 */
package com.melledex.petmatrimony.ui.homescreen;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.Preconditions;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 0;
    // The current offset index of data you have loaded
    private int currentPage = 0;
    // The total number of items in the dataset after the last load
    private int previousTotalItemCount = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;
    // Sets the starting page index
    private int startingPageIndex = 0;

    private final LinearLayoutManager layoutManager;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        Preconditions.checkNotNull(layoutManager, "layoutManager == null");
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int visibleItemCount = layoutManager.getChildCount();
        // A shrinking count means the data was replaced, so paging restarts; only an empty list
        // forces loading back on.
        if (totalItemCount < previousTotalItemCount) {
            // Reset variables
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the current page.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
            currentPage++;
        }
        // With the threshold at 0, 20 items, first visible 12 and 8 on screen give 12 + 8 + 0 = 20
        // >= 20, so page currentPage + 1 is requested and its return value sets loading.
        if (!loading
                && firstVisibleItem + visibleItemCount + visibleThreshold >= totalItemCount) {
            loading = onLoadMore(currentPage + 1, totalItemCount);
        }
    }

    /**
     * Defines the process for actually loading more data based on page.
     * Returns true if more data is being loaded; returns false if there is no more data to load.
     */
    public abstract boolean onLoadMore(int page, int totalItemsCount);
}
