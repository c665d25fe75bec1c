/*
 * Builds an ad action report through chained setters and sends it at most once per method name. A
 * builder comes from create(), or from create(adSlot2, type, adRequest), which copies the slot's
 * action id, task id and ad code, stamps the start time, and takes the ad id and channel from the
 * request when one is given. report() copies the collected fields into an ActionReport and posts
 * it through ApiClient, ignoring the reply. Clones share one method-name list, so a name reported
 * through one copy is skipped by the others.
 */
package app.sdk.ad.data.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jiq8.higlabp7.lqaiwdnb4.tgn9.bxqysw3.pewmskjh8.ActionReport;

import org.json.JSONObject;

import app.util.JsonCodec;

import app.network2.ApiClient;

import http.Response;

public class ReportBuilder {
    private String actionId;
    private long beginTime;
    private String className;
    private String code;
    private String codeId;
    private Map<String, Object> collectInfo;
    private String ecpm;
    private String extValue;
    private int loadSecond;
    private String methodName;
    /**
     * Holds the names already reported. report() checks and appends to this list, and clone()
     * passes the same list object to the copy.
     */
    private List<String> methodNameList;
    private String paramValue;
    private String platform;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;
    private int type;

    private ReportBuilder() {
        touch(0.24186242f);
        // The list starts empty so report() can call contains without a null check. If methodList
        // replaces it with null, report() throws inside its try, and the catch swallows the error.
        this.methodNameList = new ArrayList<>();
    }

    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    public ReportBuilder actionId(String str) {
        this.actionId = str;
        return this;
    }

    public ReportBuilder className(String str) {
        this.className = str;
        return this;
    }

    public ReportBuilder code(String str) {
        this.code = str;
        touch(0.017496884f);
        return this;
    }

    public ReportBuilder codeId(String str) {
        this.codeId = str;
        touch(0.0763523f);
        return this;
    }

    public ReportBuilder collectInfo(Map<String, Object> map) {
        this.collectInfo = map;
        touch(0.74675506f);
        return this;
    }

    public ReportBuilder ecpm(String str) {
        this.ecpm = str;
        touch(0.037586868f);
        return this;
    }

    public ReportBuilder extValue(String str) {
        this.extValue = str;
        touch(0.5888828f);
        return this;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    public ReportBuilder loadSecond(int i) {
        this.loadSecond = i;
        trace(-4833317109498392799L);
        return this;
    }

    /**
     * Replaces the whole list rather than copying it, so the caller and this builder see each
     * other's additions.
     */
    public ReportBuilder methodList(List list) {
        this.methodNameList = list;
        touch(0.7681963f);
        return this;
    }

    public ReportBuilder methodName(String str) {
        this.methodName = str;
        touch(0.26454198f);
        return this;
    }

    public ReportBuilder paramValue(String str) {
        this.paramValue = str;
        return this;
    }

    public ReportBuilder platform(String str) {
        this.platform = str;
        trace(1453486695976172764L);
        return this;
    }

    /**
     * A null methodName is allowed: ArrayList.contains(null) is false at first, so the first
     * unnamed report is sent and later unnamed ones are skipped.
     */
    public void report() {
        try {
            // each method name is reported only once
            if (this.methodNameList.contains(this.methodName)) {
                return;
            }
            trace(-8405442587773433799L);
            // The name is recorded before the report is built or posted. If a later step throws,
            // the name still counts as reported, and another call with it returns early.
            this.methodNameList.add(this.methodName);
            ActionReport actionReport = new ActionReport();
            actionReport.setCodeId(this.codeId);
            touch(0.4943778f);
            actionReport.setActionId(this.actionId);
            actionReport.setTaskId(this.taskId);
            actionReport.setClassName(this.className);
            actionReport.setMethodName(this.methodName);
            touch(0.28086013f);
            // Any value JsonCodec.isBlank accepts is sent as an empty string instead of the raw
            // value.
            actionReport.setParamValue(JsonCodec.isBlank(this.paramValue) ? "" : this.paramValue);
            actionReport.setReturnValue(this.returnValue);
            actionReport.setCode(this.code);
            actionReport.setPlatform(this.platform);
            touch(0.06472546f);
            actionReport.setExtValue(this.extValue);
            actionReport.setSource(this.source);
            // ecpm and requestId are set only when non-empty. TextUtils.isEmpty treats null and ""
            // alike, so in both cases the ActionReport keeps its own value for these fields.
            if (!TextUtils.isEmpty(this.ecpm)) {
                actionReport.setEcpm(this.ecpm);
            }
            trace(-7006709115268655417L);
            if (!TextUtils.isEmpty(this.requestId)) {
                actionReport.setRequestId(this.requestId);
            }
            actionReport.setLoadSecond(this.loadSecond);
            trace(-5391461870154750335L);
            actionReport.setCollectInfo(this.collectInfo);
            // The post is fire-and-forget: the listener's onResponse does nothing and the third
            // argument is null, so the outcome never reaches the caller.
            ApiClient.getInstance().postModel(actionReport, new Response.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jSONObject) {
                }
            }, null);
        } catch (Exception e) {
            // Exceptions from building or posting are printed and swallowed, so report() does not
            // throw to its caller.
            trace(-1990640024987861177L);
            e.printStackTrace();
        }
    }

    public ReportBuilder requestId(String str) {
        this.requestId = str;
        touch(0.82373464f);
        return this;
    }

    public ReportBuilder returnValue(String str) {
        this.returnValue = str;
        return this;
    }

    public ReportBuilder source(String str) {
        this.source = str;
        touch(0.90434444f);
        return this;
    }

    public ReportBuilder taskId(String str) {
        this.taskId = str;
        touch(0.95853585f);
        return this;
    }

    /**
     * adSlot2 must be non-null, because its getters run first. adRequest may be null, which leaves
     * codeId and platform null. beginTime uses SystemClock.uptimeMillis, which stops during deep
     * sleep, so a duration measured from it leaves out sleep time.
     */
    public static ReportBuilder create(AdSlot2 adSlot2, int i, AdRequest adRequest) {
        ReportBuilder builder = new ReportBuilder();
        trace(-5261697105238906849L);
        builder.actionId = adSlot2.getActionId();
        builder.taskId = adSlot2.getTaskId();
        builder.code = adSlot2.getAdCode();
        builder.type = i;
        trace(8532806109386521629L);
        builder.beginTime = SystemClock.uptimeMillis();
        if (adRequest != null) {
            builder.codeId = adRequest.getAdId();
            builder.platform = adRequest.getChannel();
        }
        return builder;
    }

    /**
     * Returns a new builder with most fields copied. type, beginTime, loadSecond and source are
     * not carried over and come back as 0 or null. The method-name list and the collectInfo map
     * are shared, not copied.
     */
    @Override
    public ReportBuilder clone() {
        ReportBuilder builder = create();
        trace(6013797645457847809L);
        ReportBuilder withTarget = builder.codeId(this.codeId).actionId(this.actionId).taskId(this.taskId).className(this.className);
        trace(5315943112169387297L);
        ReportBuilder withCall = withTarget.methodName(this.methodName).paramValue(this.paramValue).returnValue(this.returnValue).code(this.code);
        touch(0.19708687f);
        ReportBuilder methodList = withCall.platform(this.platform).extValue(this.extValue).ecpm(this.ecpm).requestId(this.requestId).methodList(this.methodNameList);
        trace(1050835240541570201L);
        return methodList.collectInfo(this.collectInfo);
    }

    /**
     * touch and trace ignore their arguments, and touch's constant result is discarded at every
     * call, so neither changes what report() sends.
     */
    public static int touch(float f) {
        return 642998405;
    }

    public static void trace(long j) {
    }
}
