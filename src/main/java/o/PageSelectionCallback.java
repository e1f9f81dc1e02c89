/*
 * Two callbacks: one takes the selected PageItem, the other takes no arguments.
 */
package o;

public interface PageSelectionCallback {
    void onPageReset();

    void onPageSelected(PageItem page);
}
