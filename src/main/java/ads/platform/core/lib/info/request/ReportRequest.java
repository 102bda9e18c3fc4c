/*
 * Collects one ad report's fields through setters and, in toJsonObj, copies all fourteen into the
 * inherited jsObj under keys equal to the field names. putField writes into the same jsObj each
 * time, so calling toJsonObj again overwrites the earlier values and returns the same object.
 */
package ads.platform.core.lib.info.request;

import org.json.JSONObject;

/** One ad report (ReportBuilder, AdSdkFacade.reportInvocation). */
public class ReportRequest extends BaseParams {
    private String code;
    private String codeId;
    private String className;
    private String methodName;
    private String platform;
    private String actionId;
    private String taskId;
    private String paramValue;
    private String returnValue;
    private String extValue;
    private String source;
    private String ecpm;
    private String requestId;
    /**
     * loadSecond is the only numeric field, so when unset it goes out as 0. Unset string fields
     * are passed to put as null, which org.json treats as removing the key, so they are absent
     * from the JSON.
     */
    private int loadSecond;

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    @Override
    public JSONObject toJsonObj() {
        putField("code", code);
        putField("codeId", codeId);
        putField("className", className);
        putField("methodName", methodName);
        putField("platform", platform);
        putField("actionId", actionId);
        putField("taskId", taskId);
        putField("paramValue", paramValue);
        putField("returnValue", returnValue);
        putField("extValue", extValue);
        putField("source", source);
        putField("ecpm", ecpm);
        putField("requestId", requestId);
        // loadSecond is boxed to an Integer here and written as a JSON number.
        putField("loadSecond", loadSecond);
        return jsObj;
    }
}
