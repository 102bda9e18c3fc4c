package utils;

/** The web page the risk notice links to for feedback, and the web home the web fragment opens. */
public class ApiUrls {
    /**
     * The web home; the base URL already follows the config's environment, so debug is the same.
     */
    public static final String defaultUrl = app.usercenter.ApiUrls.getNbWebBaseUrl();
    public static final String debugUrl = defaultUrl;
    public static final String feedbackUrl = app.usercenter.ApiUrls.getNbWebBaseUrl() + "page/help/feedbacklist";
}
