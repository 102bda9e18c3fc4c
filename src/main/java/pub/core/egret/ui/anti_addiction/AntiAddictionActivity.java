/*
 * Full-screen notice that shows one of three fixed messages, picked by the integer passed to
 * start. Back presses are swallowed, so the debounced confirm button is the only way out. For
 * codes 1 and 2 that button also kills the app after finishing the screen.
 */
package pub.core.egret.ui.anti_addiction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.annotations.AnnotationNotNull;

import app.core.AppUtils;

import app.ui.DebounceClick;

public class AntiAddictionActivity extends BaseActivity
{
	private boolean needsExit; //点击确认后是否退出应用

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_anti_addiction;
	}

	@Override
	public void initViews(@AnnotationNotNull @Nullable Bundle savedInstanceState)
	{
		// A missing extra reads as 0, and the default label sits on case 0, so any unknown code
		// shows the general notice and leaves needsExit false.
		int type = getIntent().getIntExtra("type", 0);
		switch (type)
		{
			default:
			case 0:
				setToolbarTitle(R.id.tv_desc, "本游戏对未成年玩家提供游戏防沉迷保护。您每日累计可玩1.5小时，超时则不能继续游戏。且未成年玩家在22:00-8:00时间段不能登录游戏。");
				break;
			case 1:
				setToolbarTitle(R.id.tv_desc, "您今日游戏时间已达1.5小时，请下线休息吧。");
				needsExit = true;
				break;
			case 2:
				setToolbarTitle(R.id.tv_desc, "未成年玩家在22:00-8:00时间段不能登录游戏，请下线休息吧。");
				needsExit = true;
				break;
		}
		// Debouncing keeps repeated taps from running finishAndExit more than once in quick
		// succession.
		DebounceClick.setDebouncedClick(findViewById(R.id.btn_positive), this::finishAndExit);
	}

	@Override
	public void onBackPressed()
	{

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Consuming the back key here, together with the empty onBackPressed, keeps the user from
		// dismissing the notice without the button.
		if (keyCode == KeyEvent.KEYCODE_BACK) return true;
		return super.onKeyDown(keyCode, event);
	}

	private void finishAndExit()
	{
		// finish is called first, so for the general notice the screen closes and the app keeps
		// running.
		finish();
		if (needsExit)
		{
			AppUtils.killApp(this);
		}
	}

	@Override
	public int getStatusBarColor()
	{
		return Color.TRANSPARENT;
	}

	@Override
	public boolean hasCustomTransition()
	{
		return true;
	}

	/**
	 * The code becomes the "type" extra read in initViews.
	 */
	public static void start(Context context, int code)
	{
		Intent intent = new Intent(context, AntiAddictionActivity.class);
		// A non-Activity context has no task to start into, so Android needs
		// FLAG_ACTIVITY_NEW_TASK in that case.
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.putExtra("type", code);
		context.startActivity(intent);
	}
}
