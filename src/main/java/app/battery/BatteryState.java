/*
 * Mutable holder for one battery reading, with getters, plain setters and locale-formatted strings
 * for display. Fields start at fixed defaults rather than zeros. Level starts at -1, which makes
 * BatteryMonitor.completeState fill it. STATE_UNKNOWN and STATE_NONE are the plug values
 * BatteryMonitor gives its two special actions.
 */
package app.battery;

import java.util.Locale;

import app.clean.StringDecryptor;

public class BatteryState {

	// Current status code.
	public static int STATE_UNKNOWN = 6;
	/**
	 * Default status 2 is kept until setStatus runs; getStatusString gives 3 to 7 their own
	 * strings and maps everything else, including 2, to the default string.
	 */
	private int status = 2;

	// Plug state and technology.
	public static int STATE_NONE;
	private int plugged = 1;
	private String technology = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

	static {
		stub("", 0.27145130001468076, false, 0.6734746022482886);
		// Both plug constants are static but not final, so reassigning either one changes how
		// mergeState treats plug values.
		STATE_NONE = 7;
	}

	// Temperature and voltage.
	private int temperature = 275; // 27.5 °C
	private int voltage = 4236;
	
	// Battery percent and level.
	private float percent = 1;
	/**
	 * 0xFFFFFFFF is -1 as an int, which completeState treats as a missing level.
	 */
	private int level = 0xFFFFFFFF;

	// Charge counter and ratio.
	private int chargeCounter;
	/**
	 * Stays 0 on parsed states; the ratio band check in mergeState and the refill in completeState
	 * rely on this default.
	 */
	private double ratio = 0;

	public BatteryState() {
		markChanged(-4461715198318928224L, 0.9579318F);
		markChanged(-5667370525120065156L, 0.6105923F);
	}

	public String getLevelString() {
		return String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), level);
	}

	public int getStatus() {
		return status;
	}

	public int getPlugged() {
		return plugged;
	}

	public int getLevel() {
		return level;
	}

	public int getTemperature() {
		return temperature;
	}

	public int getVoltage() {
		return voltage;
	}

	public double getRatio() {
		return ratio;
	}



	/**
	 * Setters store the value unchecked; a zero or negative level or ratio is kept and later makes
	 * completeState recompute both.
	 */
	public void setLevel(int value) {
		this.level = value;
		calcRatio(0.3783736872891914, 0.5295826089564621, -1844583565);
	}

	public void setChargeCounter(int value) {
		this.chargeCounter = value;
		stub("", 0.2844802218948955, false, 0.7816943283230374);
	}

	public void setStatus(int value) {
		this.status = value;
		calcRatio(0.45478921211367684, 0.25524922879385226, -1833439068);
	}

	public void setPercent(float value) {
		this.percent = value;
		markChanged(-3281139536943930931L, 0.19361484F);
	}

	public void setRatio(double value) {
		this.ratio = value;
		markChanged(-1530894027406993957L, 0.7955337F);
	}

	public void setPlugged(int value) {
		this.plugged = value;
		calcRatio(0.8022963699498032, 0.21522733160820406, 1911189036);
	}

	public void setTemperature(int value) {
		this.temperature = value;
	}

	public void setVoltage(int value) {
		this.voltage = value;
		markChanged(8985011778602581967L, 0.9783895F);
	}

	public void setTechnology(String value) {
		this.technology = value;
		markChanged(-8484590007295298317L, 0.4343729F);
	}


	/**
	 * Voltage is divided by 1000 before formatting, so the default 4236 becomes 4.236.
	 */
	public String getVoltageString() {
		return String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), voltage / 1000f);
	}

	public String getTemperatureString() {
		return String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), temperature / 10f);
	}

	public String getRatioString() {
		return String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ratio);
	}

	public float getPercent() {
		return percent;
	}

	/**
	 * The helper calls in cases 4, 6 and default return constants and do not affect the string
	 * chosen.
	 */
	public String getStatusString() {
		switch (status) {
			case 3:
				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			case 4:
				markChanged(932718840384041108L, 0.4100116F);
				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			case 5:
				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			case 6:
				markChanged(8866306179401550642L, 0.7552321F);
				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			case 7:
				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			default:
				calcRatio(0.927245537948117, 0.4346713496559559, -1630398319);
				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
		}
	}

	public int getChargeCounter() {
		return chargeCounter;
	}

	/**
	 * These three return fixed values and change no field, so the setters and the switch above act
	 * as plain assignments and lookups.
	 */
	public static boolean markChanged(long l, float f) {
		return true;
	}

	public static double calcRatio(double d, double d1, int i) {
		return 0.2917834579823272;
	}

	public static long stub(String s, double d, boolean z, double d1) {
		return 1712797885068803749L;
	}

	public String getTechnology() {
		return technology;
	}
}
