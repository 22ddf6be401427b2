/*
 * Holds one signal reading, rssi, which WifiSignalAdapter maps to an icon.
 */
package app.wifi.ui;

public class WifiSignal
{
	public int rssi;
}
