/*
 * Keyed by code, so one intercept can allow some splashes and block others.
 */
package callbacks;

/**
 * Asked before a splash screen opens: false keeps the splash with this code from showing.
 */
public interface SplashIntercept {

    boolean canShow(String code);
}
