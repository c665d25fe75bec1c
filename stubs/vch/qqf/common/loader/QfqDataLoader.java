// Stand-in for the vch.qqf base SDK: the data loader interface the app implements (DataLoaderImpl)
// to tell the SDK its config token and its ad and install state.
package vch.qqf.common.loader;

public interface QfqDataLoader {

    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
