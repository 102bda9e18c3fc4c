package vch.qqf.common.service;

import java.util.List;

import app.coin.Service2;
import app.coin.ServiceManager;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * The SDK's entry: the app's SdkInfo and the services the app provides, which go into the
 * ServiceManager registry.
 */
public class QfqService {
    private static final QfqService INSTANCE = new QfqService();
    private QfqSdkInfo sdkInfo;

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public void addService(Factory factory) {
        for (Service2 service : factory.createServices()) {
            ServiceManager.getInstance().addService(service);
        }
    }

    /**
     * Makes the app's implementations of the services that ServiceManager hands out.
     */
    public interface Factory {
        List<Service2> createServices();
    }
}
