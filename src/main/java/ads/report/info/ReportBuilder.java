/*
 * Builds one report event fluently and sends it as a ReportRequest through the JSON request
 * sender. A builder starts from create(), or from create(slot, type, adInfo), which also fills ids
 * from the slot and ad info and stamps the start time; setters then fill the rest and report()
 * sends. Builders made by clone() share one method-name list, so a method name reported through
 * any of them is skipped by the others.
 */
package ads.report.info;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ads.platform.core.lib.info.request.ReportRequest;

import org.json.JSONObject;

import app.util.StringUtils2;

import request.queue.NetworkCallbacks;

import app.request2.RequestSender;

public class ReportBuilder {


   private  String actionId;
   private  String taskId;
   private  String className;
    private  String methodName;
   private  String ecpm;
    private  String paramValue;
    private  String returnValue;
    private  String extValue;
    private  String code;
    private  String codeId;
    private  String platform;
    private  String source;
    private  String requestId;
    /**
     * Method names already reported; the check in report reads and appends to it, and clone hands
     * the same list on.
     */
    private List<String> methodNameList;
    /**
     * Uptime in milliseconds, set only by create(slot, type, adInfo); it stays 0 for create() and
     * for clones.
     */
    private  long beginTime;
    private int type;
    private int loadSecond;
    private ReportBuilder() {
        methodNameList = new ArrayList<>();
    }

    public static ReportBuilder create(){
        return new ReportBuilder();
    }

    public ReportBuilder actionId(String aId){
        this.actionId = aId;
        return this;
    }

    public ReportBuilder taskId(String t) {
        this.taskId = t;
        return this;
    }

    public ReportBuilder className(String className){
        this.className = className;
        return this;
    }

    public ReportBuilder methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public ReportBuilder ecpm(String ecpm){
        this.ecpm = ecpm;
        return this;
    }

    public ReportBuilder paramValue(String pVal){
        this.paramValue = pVal;
        return this;
    }

    public ReportBuilder returnValue(String retV){
        this.returnValue = retV;
        return this;
    }

    public ReportBuilder code(String code){
        this.code = code;
        return this;
    }

    public ReportBuilder codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public ReportBuilder platform(String platform){
        this.platform = platform;
        return this;
    }

    public ReportBuilder extValue(String extValue){
        this.extValue = extValue;
        return this;
    }

    public ReportBuilder loadSecond(int second) {
        this.loadSecond = second;
        return this;
    }

    /**
     * Replaces the builder's list rather than copying it, so builders given the same list skip
     * each other's method names; a null list makes report throw inside its try and send nothing.
     */
    public ReportBuilder methodList(List methodList){
        this.methodNameList = methodList;
        return this;
    }

    public void report(){
        try {
            // Each method name is reported only once per method list.
            if (methodNameList.contains(this.methodName)) {
                return;
            }
            // Recorded before the request is built and posted, so the name counts as reported even
            // if a later step throws.
            methodNameList.add(methodName);
            ReportRequest request = new ReportRequest();
            request.setCodeId(codeId);
            request.setActionId(actionId);
            request.setTaskId(taskId);
            request.setClassName(className);
            request.setMethodName(methodName);
            // A blank paramValue is sent as an empty string; the other fields go as they are, null
            // included.
            request.setParamValue(StringUtils2.isBlank(this.paramValue) ? "" : paramValue);
            request.setReturnValue(returnValue);
            request.setCode(code);
            request.setPlatform(this.platform);
            request.setExtValue(extValue);
            request.setSource(source);
            // ecpm and requestId are set only when non-empty, so an empty or null value leaves the
            // request's own default.
            if (!TextUtils.isEmpty(ecpm))
            request.setEcpm(ecpm);
            if (!TextUtils.isEmpty(requestId))
            request.setRequestId(requestId);
            request.setLoadSecond(loadSecond);
            // The response body is ignored, and null is passed as the third argument.
            RequestSender.getInstance().postJson(request, new NetworkCallbacks.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject object) {
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies every field except type and beginTime, which reset to 0, and shares the method-name
     * list; e.g. a clone of a slot-built builder has beginTime 0.
     */
    @Override
    public ReportBuilder clone() {
        return ReportBuilder.create().codeId(this.codeId).actionId(this.actionId)
                .taskId(this.taskId).className(this.className).methodName(this.methodName)
                .paramValue(this.paramValue).returnValue(this.returnValue).code(this.code)
                .platform(this.platform).extValue(this.extValue).ecpm(this.ecpm).requestId(this.requestId)
                .source(this.source).loadSecond(this.loadSecond)
                .methodList(this.methodNameList);
    }

    public String getEcpm() {
        return ecpm;
    }

    public ReportBuilder requestId(String id) {
        this.requestId = id;
        return this;
    }

    public  ReportBuilder source(String source) {
        this.source = source;
        return this;
    }

    public String getPlatform(){
        return this.platform;
    }

    /**
     * slot must be non-null; a null adInfo leaves codeId and platform null, and the method-name
     * list starts empty.
     */
    public static ReportBuilder create(AdSlot slot, int type, AdInfo adInfo) {
        ReportBuilder builder = new ReportBuilder();
        builder.actionId = slot.getActionId();
        builder.taskId = slot.getTaskId();
        builder.code = slot.getAdCode();
        builder.type = type;
        builder.beginTime = SystemClock.uptimeMillis();
        if (adInfo != null) {
            builder.codeId = adInfo.getAdId();
            builder.platform = adInfo.getChannel();
        }
        return builder;
    }

    public String getCodeId() {
        return codeId;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public int getType() {
        return type;
    }

    public String getRequestId() {
        return requestId;
    }
}
