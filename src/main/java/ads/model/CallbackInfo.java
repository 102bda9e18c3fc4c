package ads.model;

import java.io.Serializable;

/**
 * What a web page asked to have reported with the app's usage; the page keeps it and hands it to
 * UsageStatsHelper again when the usage-access screen returns (request 17).
 */
public class CallbackInfo implements Serializable {
}
