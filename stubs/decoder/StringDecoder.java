// Stand-in for the vivo ad SDK's ad callback type (not in the first commit; the name is the one the
// app gives it) that app.ads.dialog.AdDialog keeps; AdDialog calls nothing on it.
package decoder;

public interface StringDecoder {
}
