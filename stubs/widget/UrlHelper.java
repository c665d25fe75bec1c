// Stand-in for the vivo ad SDK's ad data type (not in the first commit) that app.ads.dialog.AdDialog
// keeps; AdDialog reads nothing from it.
package widget;

public class UrlHelper {
}
