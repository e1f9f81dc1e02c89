package com.torlavia.stockplus.ui.widget.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import sections.SectionParameters;

/**
 * A block of adapter rows whose row count depends on its state plus optional header and footer
 * rows.
 */
public abstract class Section {

    public enum State {
        LOADING, LOADED, FAILED, EMPTY
    }

    /**
     * Starts as LOADED, so getTotalCount uses getItemCount until the state is changed.
     */
    public State state = State.LOADED;
    public boolean visible = true;

    public final Integer headerResId,footerResId, emptyResId,loadingResId,failedResId,placeholderResId;
    public final boolean headerEnabled,footerEnabled,stickyHeader,separatorsEnabled,loadingEnabled,failedEnabled;

    public boolean hasFooter, hasHeader;

    public Section(SectionParameters builder) {
        headerResId = builder.headerResId;
        footerResId = builder.footerResId;
        emptyResId = builder.emptyResId;
        loadingResId = builder.loadingResId;
        failedResId = builder.failedResId;
        placeholderResId = builder.placeholderResId;
        headerEnabled = builder.headerEnabled;
        footerEnabled = builder.footerEnabled;
        stickyHeader = builder.stickyHeader;
        separatorsEnabled = builder.separatorsEnabled;
        loadingEnabled = builder.loadingEnabled;
        failedEnabled = builder.failedEnabled;
        // A footer row is counted when a footer layout is given or the footer is enabled without
        // one.
        hasFooter = footerResId != null || footerEnabled;
        // A header row is counted when a header layout is given or the header is enabled without
        // one.
        hasHeader = headerResId != null || headerEnabled;
    }

    //region OVERRIDABLE METHODS
    /**
     * Bind Data to ViewHolder
     *
     * @param holder
     */
    abstract public void bindViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Helper method returning ViewHolder based on the specified view
     *
     * @param view View used to create the ViewHolder
     * @return a new instance of ViewHolder
     */
    abstract public RecyclerView.ViewHolder createViewHolder(View view);

    /**
     * Does nothing by default; subclasses override it to release resources when a holder is
     * recycled.
     */
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    /**
     * Get the instance of the View holder for the Header
     *
     * @param headerView header view
     * @return instance of the ViewHolder related to the Header
     */
    public RecyclerView.ViewHolder getHeaderViewHolder2(View headerView) {
        // Subclasses that use a header layout must override this, or creating the header holder
        // throws.
        throw new UnsupportedOperationException("You need to implement getHeaderViewHolder() if you set headerResourceId");
    }

    abstract public int getItemCount();

    //endregion

    // Items in the current state (a single row unless loaded) plus the extra rows
    public final int getTotalCount() {
        int result;
        // LOADING, FAILED and EMPTY each render as a single row regardless of getItemCount.
        switch (state) {
            case LOADING:
            case FAILED:
            case EMPTY:
                result = 1;
                break;
            case LOADED:
                result = getItemCount();
                break;
            default:
                // Only reachable if a new State value is added without a case here.
                throw new IllegalStateException("Invalid state");
        }
        // For example, LOADED with 5 items, a footer and a header gives 5 + 1 + 1 = 7 rows.
        result += hasFooter ? 1 : 0;
        result += hasHeader ? 1 : 0;
        return result;
    }
}
