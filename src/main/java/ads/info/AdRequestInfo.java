package ads.info;

/**
 * An app an ad offers: its name, package name (id) and download url; fetchWithInfo reports it
 * once the app is installed.
 */
public class AdRequestInfo {
    public String name;
    public String id;
    public String url;
}
