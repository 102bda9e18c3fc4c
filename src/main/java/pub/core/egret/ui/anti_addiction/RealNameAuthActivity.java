/*
 * Collects a name and an 18-character ID number, checks both on the device, then posts them to the
 * activity service. The birth-date check also sets isAdult as a side effect, and the server
 * success callback reads that flag later. An adult only gets a toast, while a minor is sent to the
 * anti-addiction notice. Back presses are blocked, so a successful submit is the only way this
 * screen closes itself.
 */
package pub.core.egret.ui.anti_addiction;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.http.HttpRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

import pub.core.egret.R;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.annotations.AnnotationNotNull;

import app.coin.ServiceManager;

import app.core.ToastUtils2;
import app.core.WindowResizeHelper;

import app.ui.DebounceClick;

public class RealNameAuthActivity extends BaseActivity
{
	private WindowResizeHelper requestHelper;
	private final String idCardPattern = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";
	/**
	 * The value at index sum % 11 is the expected last character. For example, a weighted sum of
	 * 134 gives 134 % 11 = 2, so 'X'. The entries are character codes, so comparing them with a
	 * char works.
	 */
	private final int[] checkCodes = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
	/**
	 * One weight for each of the first 17 digits, matched by position.
	 */
	private final int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
	/**
	 * This is written only by validateBirthDate, so it holds a meaningful value only after a
	 * submit has passed validation.
	 */
	private boolean isAdult;

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_real_name_auth;
	}

	@Override
	public void initViews(@AnnotationNotNull @Nullable Bundle savedInstanceState)
	{
		// The helper attached here is released in onDestroy.
		requestHelper = WindowResizeHelper.attach(activityRef.get());
		DebounceClick.setDebouncedClick(findViewById(R.id.btn_positive), this::submit);
	}

	@Override
	public void onBackPressed()
	{

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK) return true;
		return super.onKeyDown(keyCode, event);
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

	private void submit()
	{
		String name = ((EditText) findViewById(R.id.edt_name)).getText().toString().trim();
		String idCard = ((EditText) findViewById(R.id.edt_id_card)).getText().toString().trim();
		// The name is trimmed before the check, and anything longer than 10 characters is
		// rejected.
		if (TextUtils.isEmpty(name) || name.length() > 10)
		{
			ToastUtils2.showToast(getApplicationContext(), "真实姓名不能为空且长度小于20");
			return;
		}
		if (!validateIdCard(idCard))
		{
			ToastUtils2.showToast(getApplicationContext(), "身份证校验不通过");
			return;
		}
		submitIdentity(name, idCard);
	}

	private boolean validateIdCard(String idCard)
	{
		if (TextUtils.isEmpty(idCard) || idCard.length() != 18) return false;
		//出生日期部分必须全为数字，否则无法解析
		for (int i = 6; i < 14; i++)
		{
			if (idCard.charAt(i) < '0' || idCard.charAt(i) > '9') return false;
		}
		String birth = idCard.substring(6, 10);
		int by = Integer.parseInt(birth);
		// The year must fall between 1900 and the current calendar year.
		if (by < 1900 || by > Calendar.getInstance().get(Calendar.YEAR))
		{
			return false;
		}
		birth = idCard.substring(10, 12);
		int bm = Integer.parseInt(birth);
		if (bm < 1 || bm > 12) return false;
		birth = idCard.substring(12, 14);
		int md = Integer.parseInt(birth);
		if (md < 1 || md > 31) return false;
		// The full yyyyMMdd string goes to a strict parse, which rejects dates the range checks
		// above let through, such as 20230230.
		birth = idCard.substring(6, 14);
		if (!validateBirthDate(birth)) return false;
		char[] chars = idCard.toUpperCase().toCharArray();
		int sum = 0;
		for (int i = 0; i < chars.length; i++)
		{
			// 'X' is accepted only as the last character, and it ends the loop before the digit
			// test; any other non-digit fails.
			if (i == chars.length - 1 && chars[i] == 'X') break;
			if (chars[i] < '0' || chars[i] > '9') return false;
			// Only the first 17 digits add to the sum; the last character is the check value
			// compared below.
			if (i < chars.length - 1) sum += (chars[i] - 48) * weights[i];
		}
		return chars[chars.length - 1] == checkCodes[sum % 11];
	}

	private boolean validateBirthDate(String date)
	{
		if (date == null) return false;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		// The pattern yyyyMMdd has 8 characters, so any other length is refused before parsing.
		if (date.trim().length() != formatter.toPattern().length()) return false;
		formatter.setLenient(false);
		try
		{
			Date d = formatter.parse(date.trim());
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(d);
			// The adult flag is true only once midnight at the start of the 18th birthday has
			// passed.
			calendar.add(Calendar.YEAR, 18);
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			long now = System.currentTimeMillis();
			// Compares against the device clock. For example, someone born 20070515 counts as
			// adult from local midnight starting 2025-05-15.
			isAdult = now >= calendar.getTimeInMillis();
			return true;
		} catch (ParseException ex)
		{
			return false;
		}
	}

	private void submitIdentity(String name, String idCard)
	{
		// The request is sent only after both local checks pass.
		HttpRequest.post(ServiceManager.getActivityService().getBaseUrl(), "game/set-member-identity/set-member-identity")
				.addParam("idCard", idCard)
				.addParam("name", name)
				.execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class)
				{
					@Override
					public void onFailure(String message)
					{
						super.onFailure(message);
						// The server's message is shown when present, otherwise a generic retry
						// prompt.
						ToastUtils2.showToast(RealNameAuthActivity.this.getApplicationContext(), TextUtils.isEmpty(message) ? "验证异常,请重试" : message);
					}

					@Override
					public void onSuccess(JSONObject data)
					{
						super.onSuccess(data);
						// A null body or a false or missing "result" leaves the screen open so the
						// user can retry.
						if (data == null || !data.optBoolean("result"))
						{
							ToastUtils2.showToast(RealNameAuthActivity.this.getApplicationContext(), "验证异常,请重试");
							return;
						}
						// isAdult was set during validation of the same ID number submitted here,
						// so it matches this request.
						if (!isAdult)
						{
							AntiAddictionActivity.start(RealNameAuthActivity.this.activityRef.get(), 0);
							AntiAddictionManager.getInstance().observeAppLifecycle(false);
						} else
						{
							ToastUtils2.showToast(RealNameAuthActivity.this.getApplicationContext(), "您已完成实名登记");
						}
						// Both branches close this screen after a confirmed result.
						RealNameAuthActivity.this.finish();
					}
				});
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// The helper is released only if initViews ran and assigned it.
		if (requestHelper != null)
		{
			requestHelper.release();
		}
	}
}
