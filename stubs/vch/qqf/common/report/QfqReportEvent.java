// Stand-in for the vch.qqf base SDK: passes event reports to the QfqReportEventLoader the app
// installs with init(); without one, a report is dropped.
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

public class QfqReportEvent {

    private static QfqReportEventLoader loader;

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }

    public static void reportEvent(String adClass, String type, String code, String requestId, String msg, String groupIdCode) {
        QfqReportEventLoader current = loader;
        if (current != null) {
            current.reportEvent(adClass, type, code, requestId, msg, groupIdCode);
        }
    }
}
