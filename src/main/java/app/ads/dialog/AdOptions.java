package app.ads.dialog;

/**
 * The display options an AdDialog is made with; AdDialog keeps them for its subclasses.
 */
public class AdOptions {
}
