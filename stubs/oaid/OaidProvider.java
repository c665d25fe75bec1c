// Stand-in for the OAID library's provider contract (one per phone vendor), which
// oaid.zui.ZuiOaidProvider implements: whether the vendor's id service is there, and an async read.
package oaid;

public interface OaidProvider {
    boolean isZuiServiceInstalled();

    void requestOaid(OaidListener listener);
}
