package com.obdalia.MyRecyclerview;

/**
 * Spinner styles for MyRecyclerView.setLoadingMoreProgressStyle.
 */
public class ProgressStyle {
    /**
     * The platform's small ProgressBar.
     */
    public static final int SysProgress = -1;
    /**
     * A material circular spinner (MaterialProgressView), coloured through
     * MyRecyclerView.getMaterialProgressView().setColorSchemeResources.
     */
    public static final int MaterialProgress = 28;
}
