package jshost;

/**
 * The web page that hosts a JS bridge: runs script in the page.
 */
public interface AdStyleConfig {
    void runJavaScript(String script);
}
