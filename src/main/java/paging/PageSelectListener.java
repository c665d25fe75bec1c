/*
 * The callback interface a paging layout manager calls as its pages are laid out, released and
 * selected.
 */
package paging;

/**
 * What a paging layout manager reports: the first page laid out, a page leaving the screen (and
 * whether paging went forward), and the page the scroll settled on (and whether it is the last).
 */
public interface PageSelectListener {

    void onInitComplete();

    void onPageRelease(boolean next, int position);

    void onPageSelected(int position, boolean isLast);
}
