/*
 * Callback contract through which battery state updates reach their observers.
 */
package app.battery;

public interface BatteryListener {

	void onStateChanged(BatteryState info);
}
