package ads.platform.core.lib.net.error;

import queue.ScreenUtil;

@SuppressWarnings("serial")
public class ConnectionTimeoutError extends TimeoutError {


    public ConnectionTimeoutError(ScreenUtil response) {
        super(response);
        initDefaults();
    }

    public ConnectionTimeoutError() {
        initDefaults();
    }
    public static void initDefaults(){

    }
}
