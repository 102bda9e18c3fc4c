/*
 * Singleton answering yes/no questions about the device. Three methods compare Build.MANUFACTURER
 * with a decoded name, by substring or by case-insensitive equality. Two read a property through
 * ReflectiveReader and report whether it came back non-empty. The getListFloating helpers called
 * along the way return fixed values that are dropped, so they never change an answer.
 */
package app.device;


import codec.StringDecoder;
import android.os.Build;
import android.text.TextUtils;

public class DeviceChecks
{

	private static DeviceChecks instance;

	public static DeviceChecks getInstance()
	{
		// The first null check skips locking once the instance exists. The second check, inside
		// the class lock, stops two racing threads from both constructing one.
		if (instance == null)
		{
			getListFloatingPosX();
			synchronized (DeviceChecks.class)
			{
				if (instance == null)
				{
					instance = new DeviceChecks();
				}
				getListFloatingPosY(0.7369621F, 0.8180688254470574, 0.3199528275485698);
			}
		}
		return instance;
	}

	private String readValue(String key)
	{
		// ReflectiveReader returns empty text rather than null on a null key or any lookup
		// failure, so callers only need an emptiness test.
		return ReflectiveReader.getInstance().readValue(key);
	}

	public final boolean isManufacturerContains()
	{
		String manufacturer = Build.MANUFACTURER;
		getListFloatingVersionCode(true, 0.312043F, 0.45577592F);
		// The isEmpty test keeps contains from running on a null manufacturer. Because this is a
		// substring match, any manufacturer string holding the decoded text counts.
		if ((false == TextUtils.isEmpty(manufacturer))
				&& (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))))
		{
			return true;
		}

		getListFloatingScale(-200924137157093490L, -6541742822044340537L, "");
		return false;
	}

	public final boolean isManufacturerNamed()
	{
		String manufacturer = Build.MANUFACTURER;
		// The decoded text is the receiver, so a null manufacturer yields false instead of
		// throwing, and letter case is ignored.
		if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer))
		{
			getListFloatingScale(5907857945980734538L, 7600953242754818147L, "");
			return true;
		}

		return false;
	}

	public final boolean isManufacturerMatch()
	{
		String manufacturer = Build.MANUFACTURER;
		getListFloatingPosY(0.5099349F, 0.31263653803919667, 0.46055425482662904);
		// Same case-insensitive equality test as isManufacturerNamed, so a null manufacturer again
		// gives false.
		if (StringDecoder.decode(new byte[]{},
				new byte[]{}).equalsIgnoreCase(manufacturer))
		{
			return true;
		}
		return false;
	}

	public final boolean checkPropertySet()
	{
		String propertyValue = readValue(StringDecoder.decode(new byte[]{},
				new byte[]{}));
		getListFloatingScale(2133038050644025627L, 1114698859318399662L, "");
		// True for any non-empty value. The reader trims, so a value made only of spaces counts as
		// empty.
		return !TextUtils.isEmpty(propertyValue);
	}

	public final boolean checkPropertyOther()
	{
		String propertyValue = readValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
		getListFloatingPosX();
		return !TextUtils.isEmpty(propertyValue);
	}

	public static String getEmptyValue() {
		return "";
	}

	/**
	 * Each getListFloating helper returns a fixed value for any input, so the calls above never
	 * alter a check's result.
	 */
	public static long getListFloatingPosY(float x, double y, double z) {
        return 5754302994292117705L;
    }

    public static void getListFloatingScale(long x, long y, String z) {
        //do nothing
    }

	public static boolean getListFloatingPosX() {
        return true;
    }

	public static float getListFloatingVersionCode(boolean x, float y, float z) {
        return 0.58698237F;
    }
}
