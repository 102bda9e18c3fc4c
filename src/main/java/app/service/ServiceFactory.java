package app.service;

import java.util.ArrayList;
import java.util.List;

import app.coin.Service2;
import vch.qqf.common.service.QfqService;

/**
 * Makes the app's services for ServiceManager: URLs and pages, remote config, wallet, HTTP,
 * cached ads, SDK values and codec, login, and the ads of the pages.
 */
public class ServiceFactory implements QfqService.Factory {

    /**
     * The implementations, by class name: a class that is not in the build leaves its service
     * unset instead of stopping the start.
     */
    static final String[] SERVICES = {
            "app.sdk.adapter.ServerUrlConfig",
            "app.sdk.adapter.AppConfigProvider",
            "app.sdk.adapter.UserInfoStore",
            "app.sdk.adapter.HttpApiClient",
            "app.sdk.adapter.MixVideoCacheAdapter",
            "app.sdk.adapter.SdkInfoProvider",
            "app.sdk.adapter.ThirdPartyLogin",
            "ad.mediation.adapter.AdLoaderAdapter",
    };

    @Override
    public List<Service2> createServices() {
        List<Service2> services = new ArrayList<>();
        for (String name : SERVICES) {
            try {
                services.add((Service2) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
        return services;
    }
}
