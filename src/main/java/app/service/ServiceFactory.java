package app.service;

import java.util.Arrays;
import java.util.List;

import ad.mediation.adapter.AdLoaderAdapter;
import app.coin.Service2;
import app.sdk.adapter.AppConfigProvider;
import app.sdk.adapter.HttpApiClient;
import app.sdk.adapter.MixVideoCacheAdapter;
import app.sdk.adapter.SdkInfoProvider;
import app.sdk.adapter.ServerUrlConfig;
import app.sdk.adapter.ThirdPartyLogin;
import app.sdk.adapter.UserInfoStore;
import vch.qqf.common.service.QfqService;

/**
 * Makes the app's services for ServiceManager: URLs and pages, remote config, wallet, HTTP,
 * cached ads, SDK values and codec, login, and the ads of the pages.
 */
public class ServiceFactory implements QfqService.Factory {

    @Override
    public List<Service2> createServices() {
        return Arrays.asList(
                new ServerUrlConfig(),
                new AppConfigProvider(),
                new UserInfoStore(),
                new HttpApiClient(),
                new MixVideoCacheAdapter(),
                new SdkInfoProvider(),
                new ThirdPartyLogin(),
                new AdLoaderAdapter());
    }
}
