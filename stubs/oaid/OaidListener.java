// Stand-in for the OAID library's result callback: the OAID read from the vendor service, or why not.
package oaid;

public interface OaidListener {
    void onOaidGetComplete(String oaid);

    void onOaidGetError(Exception error);
}
