package advert;

import app.helper.JsonUtil;

/**
 * An ad view a web page asks to place over itself (JSON from the page): the ad position, its kind
 * ("feed" or "banner"), and skipped to only remove the one shown. toString is the JSON handed back
 * to the page, with the size the view took.
 */
public class AdConfig2 {
    public String adPosId;
    public String rawJson;
    public String type;
    public boolean skipped;
    public boolean forceShow;
    public int width;
    public int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
