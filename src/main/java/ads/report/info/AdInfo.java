/*
 * Describes one ad unit: its code id, channel, description, module, source, module name and
 * rendering interface type. The constructor sets the three core fields at once, and the setters
 * fill in the rest one by one. Every field is a String or an int, so default Java serialization
 * covers the whole state.
 */
package ads.report.info;

import java.io.Serializable;

public class AdInfo implements Serializable {
    /**
     * 广告代码id
     */
    private String adId;

    private String channel;

    private String desc;

    private String adModule;

    private String source;

    /**
     * 渲染接口类型
     */
    private int renderType = 0;


    /**
     * Null until setAdModuleName is called, because the constructor does not set it.
     */
    private String adModuleName;

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        trackAdScale(0.5517714F);
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        trackAdScale(0.89862514F);
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        logAdChange(false, 1610958427, 7302590276157441330L, "uqhvgva");
    }

    public void setChannel(String channel) {
        this.channel = channel;
        trackAdScale(0.45758885F);
    }

    /**
     * Unlike most setters here, it makes no side call; it just replaces the previous value, null
     * included.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        logAdChange(false, 1710703807, 4187364076294268881L, "daawt");
    }

    public void setSource(String source) {
        this.source = source;
        logAdChange(false, 1276146585, -4020386511076637113L, "jfp");
    }

    /**
     * Returns the same constant whatever scale is passed, and the setters that call it ignore the
     * result.
     */
    public static float trackAdScale(float scale) {
        return 0.8549616F;
    }

    public static double logAdChange(boolean flag, int code, long seed, String text) {
        return 0.07591678801745283;
    }

    /**
     * Sets only id, channel and renderType, replacing renderType's initial 0. desc, adModule,
     * source and adModuleName stay null until their setters run.
     */
    public AdInfo(String id, String channel, int renderType) {
        trackAdScale(0.50348955F);
        this.adId = id;
        this.channel = channel;
        this.renderType = renderType;
    }
}
