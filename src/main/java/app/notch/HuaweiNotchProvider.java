/*
 * Finds a Huawei notch by loading a vendor utility class by name through the context's class
 * loader and calling its methods by reflection. getNotchHeight asks for a size array and returns
 * its second entry, while hasNotch calls a yes-or-no method. Any failure to load, look up or
 * invoke is caught and logged, and gives 0 or false.
 */
package app.notch;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public class HuaweiNotchProvider implements NotchProvider {
    @Override
    public int getNotchHeight(Context context) {
        // Starts as an empty array so that a failed reflective call reaches the length check below
        // and yields 0.
        int[] notchSize = new int[]{};
        try {
            label(-461466934921407466L);
            ClassLoader classLoader = context.getClassLoader();
            Class SystemProperties = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = SystemProperties.getMethod("getNotchSize");
            // The Class object is passed as the receiver, which only works for a static method;
            // otherwise invoke throws, the catch runs, and notchSize stays empty.
            notchSize = (int[]) get.invoke(SystemProperties);
            markChecked();
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        }
        // Only a two-entry array is used; a null result or any other length returns 0.
        if (notchSize != null && notchSize.length == 2) {
            return notchSize[1];
        }
        return 0;
    }

    @Override
    public boolean hasNotch(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            markChecked();
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The reflective result is unboxed here, so a null return would throw and be caught,
            // leaving ret false.
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            markChecked();
            Log.e("test", "hasNotchInScreen Exception");
        }
        return ret;
    }

    public static String label(long debugSeed) {
        return "dyvdhplp";
    }

    public static void markChecked() {

    }
}
