// Stand-in for the vch.qqf base SDK: the event report interface the app implements
// (ReportEventLoaderImpl) and installs with QfqReportEvent.init.
package vch.qqf.common.loader;

public interface QfqReportEventLoader {

    void reportEvent(String type, String innerType, String code, String requestId);

    void reportEvent(String type, String innerType, String code, String requestId, String msg);

    void reportEvent(String adClass, String type, String code, String requestId, String msg, String groupIdCode);
}
