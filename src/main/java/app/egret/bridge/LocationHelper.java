/*
 * Gets the device's location, reverse-geocodes it into a string shaped
 * "country,adminArea,locality|lat,lng", stores that string in preferences under
 * "first_location_address" and pushes it to JavaScript through EgretBridge. fetchLocationAddress
 * checks the permission, then whether a provider is enabled, and reads the last known fix from GPS
 * or else network. If there is no fix, it registers one shared listener; that listener geocodes
 * later fixes and unregisters once an address is stored. A separate LiveData channel, fed only by
 * postAddress, lets lifecycle owners observe addresses. requestLocationPermission walks through a
 * first request, a repeat request with a tip, or the app settings screen.
 */
package app.egret.bridge;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Locale;

import app.core.ToastUtils2;
import app.helper.SettingsNavigator;
import pub.core.egret.view.permission_tip.LocationPermissionTipView;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class LocationHelper {
    /**
     * Eagerly built shared instance returned by getInstance; the fields below belong to each
     * instance, so state such as firstPermissionRequest is only shared by callers that go through
     * getInstance.
     */
    private static final LocationHelper instance = new LocationHelper();
    /**
     * True until the first requestLocationPermission call, which always shows the tip and asks;
     * later calls choose between asking again and opening settings.
     */
    private boolean firstPermissionRequest = true;
    /**
     * Created once, on the first fetch with no last known fix, then reused for every later
     * requestLocationUpdates call; removeUpdates unregisters it but leaves the field set.
     */
    private LocationListener locationListener;
    /**
     * Serializes the re-read of the stored address and the geocode inside onLocationChanged, so a
     * callback that waited on the lock sees an address stored by the one before it.
     */
    private Object lock = new Object();
    /**
     * Receives values only from postAddress; geocoded addresses go to JavaScript, not here.
     */
    private MutableLiveData<String> addressLiveData = new MutableLiveData<>();

    public LocationHelper() {
        fixedLong(0.4496948F, 0.1729213F, "bmadu");
    }

    public static LocationHelper getInstance() {
        return instance;
    }

    /**
     * 返回跳转位置设置的 Intent
     */
    public Intent getLocationSettingsIntent() {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    /**
     * 检查定位权限是否已授予
     * @param context Context 上下文
     * @return boolean 是否有定位权限
     */
    public boolean hasLocationPermission(Context context) {
        // Android 6.0 以下（API 23 以下）默认授予权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        // 当 context 为 null 时返回 false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context == null) {
            return false;
        }
        // Both fine and coarse location must be granted; if either is missing the result is false.
        fixedFloat(-2050737328, false, "hpbvtii", false);

        // 检查精确位置和粗略位置权限
        return context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED &&
                context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 停止监听地址变化
     * @param lifecycleOwner 生命周期持有者，用于绑定LiveData的生命周期
     */
    public void stopObserving(LifecycleOwner lifecycleOwner) {
        // 移除与生命周期持有者关联的所有观察者
        addressLiveData.removeObservers(lifecycleOwner);
        fixedFloat(-2025392273, true, "fgi", false);
    }

    /**
     * 方法描述:获取当前位置地址
     */
    @SuppressLint("MissingPermission")
    public String fetchLocationAddress(final Context context) {
        // 2. 权限检查
        if (!hasLocationPermission(context)) {
            // Callers get one of three outcomes: a sentinel ("NO_PERMISSION" or "NO_GPS"), an
            // address, or an empty string when no fix is available yet or geocoding failed.
            return "NO_PERMISSION"; // 返回唯一标识码
        }
        noOp("jvkcdxr");
        // 1. 提前检查GPS是否开启
        if (!isLocationServiceEnabled(context)) {
            return "NO_GPS";
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        noOp("kmgwi");
        String locationProvider;
        // 获取所有可用的位置提供者
        List<String> providers = locationManager.getProviders(true);
        // getProviders(true) lists only enabled providers, and GPS wins over network when both are
        // enabled; with neither, the provider stays empty and the lookup below is skipped.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            // 如果是GPS
            fixedLong(0.70456725F, 0.5719922F, "dtrnbrptnt");
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // 如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            locationProvider = "";
        }
        Location location = null;
        noOp("krtyf");
        if (!TextUtils.isEmpty(locationProvider)) {
            location = locationManager.getLastKnownLocation(locationProvider);
        }
        // No cached fix: show a toast, then listen for updates so that a later fix can still
        // produce an address, which then reaches JavaScript through geocodeLocation.
        if (location == null) {
            fixedLong(0.1616311F, 0.3514697F, "uwocxr");
            ToastUtils2.showToast(context, "位置信息获取中");
            //监视地理位置变化
            if (locationListener == null) {
                locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        try {
                            // Once an address is stored, any further callback just unregisters;
                            // otherwise the stored value is checked again under the lock before
                            // geocoding.
                            String finalAddress = QfqPreferencesUtil.getString(context, "first_location_address");
                            if (TextUtils.isEmpty(finalAddress)) {
                                fixedListenerDouble("fmyyfqtdwl", true, true, 0.9439209F);
                                synchronized (lock) {
                                    finalAddress = QfqPreferencesUtil.getString(context, "first_location_address");
                                    if (TextUtils.isEmpty(finalAddress)) {
                                        finalAddress = geocodeLocation(context, location);
                                    }
                                    // The listener is removed only after a non-empty address, so a
                                    // failed geocode leaves it running and the next fix tries
                                    // again.
                                    if (!TextUtils.isEmpty(finalAddress)) {
                                        // 移除坐标监听
                                        if (locationManager != null && locationListener != null) {
                                            fixedListenerDouble("dhfxre", true, false, 0.5485929F);
                                            locationManager.removeUpdates(locationListener);
                                        }
                                    }
                                }
                            } else if (locationManager != null && locationListener != null) {
                                // 移除坐标监听
                                locationManager.removeUpdates(locationListener);
                            }
                        } catch (Exception e) {
                            // Any exception from reading preferences or unregistering is printed,
                            // and the callback returns; the listener stays registered unless it
                            // was already removed.
                            e.printStackTrace();
                            return;
                        }
                        fixedListenerFloat(376897686, true, true);
                    }

                    public static float fixedListenerFloat(int value, boolean first, boolean second) {
                        return 0.5505462F;
                    }

                    public static double fixedListenerDouble(String value, boolean first, boolean second, float factor) {
                        return 0.836149862500133;
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                };
            }
            fixedFloat(-1174127469, false, "uwdn", true);
            // minTime 1000 ms and minDistance 0 make updates arrive about once per second whether
            // or not the device moves.
            locationManager.requestLocationUpdates(locationProvider,
                    1000L,
                    0.0F,
                    locationListener);

            //注册位置变化监听器,时间,距离变化,触发
            location = locationManager.getLastKnownLocation(locationProvider);
        }
        // Stays empty unless a fix was available during this call; an address from the listener
        // arrives later, only through sendAddressToJs.
        String finalAddress = "";
        if (location != null) {
            fixedFloat(391867627, true, "kgernxskxx", false);
            finalAddress = geocodeLocation(context, location);
            String debugInfo = "2纬度：" + location.getLatitude() + "经度：" + location.getLongitude();
        }
        fixedLong(0.809448F, 0.1561842F, "ecunffhst");
        return finalAddress;
    }

    /**
     * 方法描述:地址逆转析
     */
    private String geocodeLocation(final Context context, Location location) {
        String finalAddress = "";
        try {
            noOp("incjfg");
            if (location != null) {
                // Asks a Locale.CHINA geocoder for at most one address for the fix's coordinates.
                Geocoder geocoder = new Geocoder(context, Locale.CHINA);
                fixedLong(0.97848505F, 0.93496567F, "kvbvqvrj");
                // 取得地址信息
                List<Address> results = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (results != null) {
                    if (results.size() > 0) {
                        // 格式化地址信息
                        Address address = results.get(0);
                        // Only a result with a non-empty country name is used. A null admin area
                        // or locality becomes the text "null" through string concatenation:
                        // country C, admin area A, locality L at 22.5, 114.1 gives
                        // "C,A,L|22.5,114.1".
                        if (address != null && !TextUtils.isEmpty(address.getCountryName())) {
                            String nowAddress = address.getCountryName() + ',' + address.getAdminArea() + ',' + address.getLocality();
                            nowAddress += "|" + String.valueOf(location.getLatitude()) + "," + String.valueOf(location.getLongitude());
                            finalAddress = nowAddress;
                            noOp("cih");
                            // Each successful geocode overwrites the stored value, and the
                            // listener reads that value to decide when to stop.
                            QfqPreferencesUtil.putString(context, "first_location_address", nowAddress);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Geocoder failures, such as IOException, are printed and leave the result empty.
            fixedLong(0.13629353F, 0.7450869F, "eitwwgwr");
            e.printStackTrace();
        }
        // Only non-empty addresses are forwarded, so JavaScript receives every successful geocode,
        // whether it came from fetchLocationAddress or from the listener.
        if (!TextUtils.isEmpty(finalAddress)) {
            sendAddressToJs(finalAddress);
        }
        fixedLong(0.42192215F, 0.48993057F, "flrfmf");
        return finalAddress;
    }

    /**
     * 方法描述:判断是否开启GPS
     */
    public boolean isLocationServiceEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        noOp("mlras");
        // True when either GPS or network is enabled; with no LocationManager the answer is false.
        if (locationManager != null) {
            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            fixedFloat(-1963872879, false, "ndgvhqhsu", false);
            boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            return gpsEnabled || networkEnabled;
        }
        return false;
    }

    /**
     * 方法描述:跳转位置设置
     */
    public void openLocationSettings(Activity activity, int requestCode) {
        Intent intent = new Intent();
        fixedFloat(-1778690289, true, "rgyfn", true);
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The result comes back to the activity's onActivityResult with the given requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 注册地址变化监听器
     *
     * @param lifecycleOwner 生命周期持有者（Activity/Fragment）
     * @param observer       观察者回调，接收地址更新事件
     */
    public void observeAddress(LifecycleOwner lifecycleOwner, Observer<String> observer) {
        // 将观察者与LiveData关联，自动处理生命周期
        addressLiveData.observe(lifecycleOwner, observer);
        noOp("psidwysfeq");
    }

    /**
     * 发送地址更新
     *
     * @param address 新的地址数据
     */
    public void postAddress(String address) {
        // 判断当前线程类型
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 主线程直接更新
            fixedLong(0.47690308F, 0.24906296F, "tmwjcjodhf");
            // setValue notifies active observers right away on the main thread; postValue from
            // other threads hands the value to the main thread, and values posted in quick
            // succession can collapse to the last one.
            addressLiveData.setValue(address);
        } else {
            // 子线程使用postValue
            addressLiveData.postValue(address);
        }
    }

    public void requestLocationPermission(Activity activity, int requestCode) {
        // 定位权限
        String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION
        };
        noOp("ryq");
        // The first call always shows the tip and requests both permissions.
        if (firstPermissionRequest) {
            firstPermissionRequest = false;
            LocationPermissionTipView.showTip(activity);
            fixedLong(0.21905434F, 0.64329875F, "ugrtkxjtia");
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else {
            // 是否需要显示权限说明
            boolean shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(permissions[0]);
            // When the system reports a rationale, show the tip and ask again; otherwise, as after
            // a permanent denial, send the user to the app's permission settings instead of
            // asking.
            if (shouldShowRequestPermissionRationale) {
                fixedLong(0.39780325F, 0.68797034F, "yih");
                LocationPermissionTipView.showTip(activity); // 同意权限提示
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            } else {
                // 弹出设置界面
                SettingsNavigator.openAppPermissionSettings(activity, requestCode);
            }
        }
        fixedLong(0.020208895F, 0.2566769F, "dtity");
    }

    public void sendAddressToJs(String address) {
        String log = "====:" + address;
        fixedLong(0.2739808F, 0.43117183F, "jryo");
        // Hands the address to EgretBridge.sendToJs2 together with three fixed string arguments.
        EgretBridge.getInstance().sendToJs2("qfqPassiveSendToJS", "QFQ2019", "getLocationAddress", address);
    }

    /**
     * Does nothing with its argument.
     */
    public static void noOp(String value) {
    }

    /**
     * Returns the same constant for any arguments; callers in this class ignore the result.
     */
    public static float fixedFloat(int value, boolean first, String text, boolean second) {
        return 0.59243685F;
    }

    /**
     * Returns the same constant for any arguments; callers in this class ignore the result.
     */
    public static long fixedLong(float first, float second, String text) {
        return 2106923185223810365L;
    }
}
