/*
 * Module for the user-center tab. createFragment puts two gap-time settings into a Bundle and
 * passes it to UserCenterFragment.newInstance. The static helpers below return fixed values or do
 * nothing.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.usercenter.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class MineModule extends QfqFragmentModule {


    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        // Both gap times are 65, stored under these exact key strings.
        bundle.putInt("feedAdGapTime", 65);
        // logEvent has an empty body, so this call between the two puts leaves the Bundle
        // unchanged.
        logEvent(0.2101919F, -8062132222269002024L, 0.6868448F, -804039225);
        bundle.putInt("dialogAdGapTime", 65);
        return UserCenterFragment.newInstance(bundle);
    }

    public static void logEvent(float ratio, long seed, float threshold, int mode) {
    }

    public static float computeFactor(long seed, float ratio) {
        return 0.35012037F;
    }

    public static int computeCode(int mode, double curve) {
        return -835618101;
    }

    public static void emitTag(String tag, long time) {
    }

}
