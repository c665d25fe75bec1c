/*
 * The result contract between a page-address lookup and the screen that loads the page.
 */
package ui.text;

/**
 * A page address to load (onSuccess) or the error page to show instead (onFailure).
 */
public interface TokenCallback {
    void onSuccess(String url);

    void onFailure(String errorUrl);
}
