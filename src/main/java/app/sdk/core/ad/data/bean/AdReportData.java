/*
 * Holds a list of ReportInfo entries as one serializable payload. Each entry carries an ad id, a
 * class name, a code, an action id and a task id. getAdList creates an empty ArrayList on demand,
 * so callers can add entries without a null check. setAdList can put null back, and the next
 * getAdList call replaces it with a new empty list. Both classes implement Serializable, so
 * renaming or retyping a field changes the serialized form that existing data was written with.
 */
package app.sdk.core.ad.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 上报数据
 */
public class AdReportData implements Serializable{

    /**
     * Public, so code can read or assign it directly and bypass the lazy creation in getAdList; a
     * direct read can therefore see null.
     */
    public List<ReportInfo> adList;

    /**
     * Never returns null, and returns the same list object on later calls, so entries added
     * through the returned list become part of this report.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            isReady(0.6074669F, 0.2955272457520628, 0.905629F, 845452527);
            adList = new ArrayList<>();
        }
        return adList;
    }

    /**
     * Stores the caller's reference without copying, so later changes to that list show up in this
     * report.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
    }

    /**
     * One reported ad action; all five fields start null, and the setters store whatever value
     * they are given without checking it.
     */
    public static class ReportInfo implements Serializable{

        /**
         * 广告ID
         */
        private String adId;
        /**
         * 分类名
         */
        private String className;
        /**
         * 代码位
         */
        private String code;
        /**
         * 操作ID
         */
        private String actionId;
        /**
         * 任务ID
         */
        private String taskId;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            checkFlag(false);
        }

        public void setAdId(String adId) {
            this.adId = adId;
            defaultTag(true, true);
        }

        public void setClassName(String className) {
            this.className = className;
            computeOffset(0.3954444664038749, "", 0.7365848F);
        }

        public void setCode(String code) {
            this.code = code;
            defaultCode(false, 0.028319517882987144, 46253151, 0.695526F);
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        /**
         * Ignores both arguments and returns the same text on every call.
         */
        public static String defaultTag(boolean first, boolean second) {
            return "clogs";
        }

        /**
         * Returns one fixed value whatever its arguments are.
         */
        public static long computeOffset(double value, String label, float scale) {
            return 6541017518945225521L;
        }

        public static boolean checkFlag(boolean flag) {
            return false;
        }

        public static int defaultCode(boolean flag, double value, int count, float scale) {
            return 2019065357;
        }
    }

    public static String emptyLabel(float scale, double value, boolean flag, long seed) {
        return "";
    }

    public static long defaultSeed() {
        return 710287369942416298L;
    }

    public static double defaultRatio() {
        return 0.08564180707796576;
    }

    public static String emptyText(float scale, int count, boolean flag) {
        return "";
    }

    public static boolean isReady(float scale, double value, float ratio, int count) {
        return true;
    }
	
}
