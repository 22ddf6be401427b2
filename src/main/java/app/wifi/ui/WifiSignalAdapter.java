/*
 * Builds Wi-Fi list rows: each name is paired with the WifiSignal at the same index, and its rssi
 * range picks one of six icons, signalIcons[5] for the strongest and [0] for the weakest.
 * wifiNames and wifiSignals must be index-aligned and signalIcons needs six entries.
 */
package app.wifi.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ctapplab.wifipassswordhackerprank.R;

import java.util.List;

public class WifiSignalAdapter extends ArrayAdapter<String>
{
	public List<String> wifiNames;
	public int[] signalIcons;
	public List<WifiSignal> wifiSignals;
	public Context context ;

	public WifiSignalAdapter(Context context, List<String> wifiNames, int[] signalIcons, List<WifiSignal> wifiSignals)
	{
		super(context, R.layout.single_row, R.id.nameOfWifi , wifiNames);
		this.context=context;
		this.wifiNames=wifiNames;
		this.signalIcons=signalIcons;
		this.wifiSignals=wifiSignals;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call; convertView is never reused.
		View row=inflater.inflate(R.layout.single_row, parent, false);
		ImageView imageView = row.findViewById(R.id.imageView1);
		TextView textView = row.findViewById(R.id.nameOfWifi);
		textView.setText(wifiNames.get(position));
		WifiSignal wifiSignal= wifiSignals.get(position);
		int image = -1;
		// The ranges meet on whole numbers, so -50 lands in -41 to -60 and gets signalIcons[3].
		int level = wifiSignal.rssi;

		// pick the icon for the signal strength range
		if (level <=0 && level >=-20)
		{
			image=signalIcons[5];
		}
		else if (level <=-21 && level >=-40)
		{
			image=signalIcons[4];
		}
		else if (level <=-41 && level >=-60)
		{
			image=signalIcons[3];
		}
		else if (level <=-61 && level >=-75)
		{
			image=signalIcons[2];
		}
		else if (level <=-76 && level >=-90)
		{
			image=signalIcons[1];
		}
		else if (level <=-91 && level >=-100)
		{
			image=signalIcons[0];
		}
		else
		{
			// Readings above 0 or below -100 return the row without setting an icon.
			return row;
		}

		imageView.setImageResource(image);

		return row;
	}

}
