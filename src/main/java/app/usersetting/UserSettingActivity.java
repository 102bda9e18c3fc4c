/*
 * Personal settings screen: a toolbar activity whose content area holds a single
 * UserSettingFragment, added into the layout's container view.
 */
package app.usersetting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.ztwhd.dati.R;
import app.ui.base.BaseToolbarActivity;

import app.ui.usersetting.UserSettingFragment;

/**
 * 个人设置页
 */
public class UserSettingActivity extends BaseToolbarActivity{

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, not only at creation, so back navigation is set up again each
        // time the screen becomes visible.
        setupBackNavigation();
    }

    @Override
    public void onInitContent(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        // If an override of createFragment returns null, the container stays empty.
        if(fragment != null) {
            // The tag lets the fragment manager find this fragment later as "userSettingFragment".
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
        describeFlag(false, 0.2755538019059559);
    }

    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_user_setting;
    }

    public static void toggleFlag(boolean flag) {
    }

    public static int scaleToInt(float value) {
        return 380876290;
    }

    public static String describeFlag(boolean flag, double value) {
        return "icg";
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }
}
